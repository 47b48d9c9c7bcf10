package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas that capture only the changed flags (the byte selects the body). */
public final class oa0 implements Function2<Object, Object, Object> {
    private final int changed;
    private final byte kind;

    public oa0(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 3: // the privacy policy link
                return PrivacidadSheetKt.l(changed, (ym0) composer, (Integer) cambios);
            default:
                throw new IllegalStateException("oa0 " + kind);
        }
    }
}
