package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;

/** Merged argument-less lambdas that capture one state (the byte selects the body). */
public final class v34 implements vz1<Object> {
    private final Object valor;
    private final byte kind;

    public v34(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: // flips the privacy sheet's options section
                return PrivacidadSheetKt.c((xi3) valor);
            default:
                throw new IllegalStateException("v34 " + kind);
        }
    }
}
