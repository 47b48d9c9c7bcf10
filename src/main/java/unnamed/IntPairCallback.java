package unnamed;

import com.example.aulavirtualapp.ui.screens.DashboardScreenKt;

/** Merged one-argument lambdas capturing two ints (the byte selects the body); 1: AnilloSemana's semantics (the week count read aloud). */
public final class IntPairCallback implements Callback1 {
    private final int a;
    private final int b;
    private final byte kind;

    public IntPairCallback(int a, int b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
                return DashboardScreenKt.anilloSemanaDia(a, b, (SemanticsReceiver) arg);
            default:
                throw new IllegalStateException("IntPairCallback " + kind);
        }
    }
}
