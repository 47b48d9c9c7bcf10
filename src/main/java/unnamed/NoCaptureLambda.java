package unnamed;

import com.example.aulavirtualapp.ui.screens.NotasTabKt;

/** Merged one-argument lambdas without captures (the byte selects the body); 22: NotasTab's progress bar end indicator. */
public final class NoCaptureLambda implements OneArgFunction<Object, Object> {
    private final byte kind;

    public NoCaptureLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 22:
                return NotasTabKt.sinIndicadorFinal((DrawingScope) p);
            default:
                throw new IllegalStateException("NoCaptureLambda " + kind);
        }
    }
}
