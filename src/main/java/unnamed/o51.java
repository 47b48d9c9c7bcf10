/*
 * Acts as a lazy item body: given the item scope, the composer and the changed flags, it forwards
 * them with its three captures to the MaterialTabKt function the kind byte picks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.GrupoCurso;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;

/** Merged lazy item bodies with three captures (the byte selects the body). */
public final class o51 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final byte kind;

    public o51(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object changed) {
        switch (kind) {
            case 3: // the material tab's course group header
                // The scope is cast to LazyItemScope and wrapped in a new ks2 on each call;
                // changed is unboxed, so a null value throws NullPointerException.
                return MaterialTabKt.llamarCursoGrupo((GrupoCurso) a, (c62) b, (MaterialViewModel) c, new ks2((LazyItemScope) alcance),
                        (ym0) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("o51 " + kind);
        }
    }
}
