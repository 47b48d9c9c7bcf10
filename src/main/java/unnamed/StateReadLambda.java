package unnamed;

import com.example.aulavirtualapp.ui.screens.NotasTabKt;

/** Merged lambdas reading a state (the byte selects the body); 2: NotasTab's record progress. */
public final class StateReadLambda implements NoArgFunction<Object> {
    private final Object a;
    private final byte kind;

    public StateReadLambda(Object a, byte kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return NotasTabKt.leerAvanceRecord((ValueState) a);
            default:
                throw new IllegalStateException("StateReadLambda " + kind);
        }
    }
}
