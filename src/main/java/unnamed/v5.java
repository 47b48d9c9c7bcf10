/*
 * Fills a lazy list when invoked with its scope: the five captures, cast to the UI state, two
 * view-models and two other types, go with that scope to the MaterialTabKt function the kind byte
 * picks.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.MaterialUi;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

/** Merged lazy-list content lambdas with five captures (the byte selects the body). */
public final class v5 implements xz1<Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final byte kind;

    public v5(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance) {
        switch (kind) {
            case 4: // the material tab's list
                // Every cast runs per invocation, so a capture of the wrong type fails here with
                // ClassCastException rather than at construction.
                return MaterialTabKt.llamarContenidoMaterial((MaterialUi) a, (MaterialViewModel) b, (PublicidadViewModel) c, (v85) d,
                        (c62) e, (nu2) alcance);
            default:
                throw new IllegalStateException("v5 " + kind);
        }
    }
}
