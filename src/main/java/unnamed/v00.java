/*
 * Holds four captures and, when invoked with a composer and an Integer, casts them to the types
 * the selected PrivacidadSheetKt function takes and calls it; the kind byte fixes the branch for
 * each instance.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;
import kotlin.jvm.functions.Function2;

/** Merged composable bodies that capture four values (the byte selects the body). */
public final class v00 implements Function2<Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final byte kind;

    public v00(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        switch (kind) {
            case 3: // the privacy sheet's options
                // Captures b and d both become v85, so passing them swapped is not caught by any
                // cast.
                return PrivacidadSheetKt.f((PrivacidadViewModel) a, (v85) b, (n43) c, (v85) d, (ym0) composer, (Integer) cambios);
            default:
                throw new IllegalStateException("v00 " + kind);
        }
    }
}
