package unnamed;

import android.content.Context;
import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;

/** Merged argument-less lambdas that capture a Context (the byte selects the body). */
public final class hq1 implements vz1<Object> {
    private final Object valor;
    private final byte kind;

    public hq1(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: // opens the privacy policy
                return PrivacidadSheetKt.j((Context) valor);
            default:
                throw new IllegalStateException("hq1 " + kind);
        }
    }
}
