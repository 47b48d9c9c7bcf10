package unnamed;

import com.example.aulavirtualapp.core.flags.EstadoGlobalKt;

import kotlin.jvm.functions.Function0;

/** Merged argument-less lambdas (the byte selects the body). */
public final class zx0 implements Function0<Object> {
    private final byte kind;

    public zx0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22: // default of LocalEstadoUi
                return EstadoGlobalKt.estadoUiPorDefecto();
            default:
                throw new IllegalStateException("zx0 " + kind);
        }
    }
}
