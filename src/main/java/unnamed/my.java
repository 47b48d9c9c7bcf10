/*
 * Runs a click action without arguments by handing its three captures, cast to the types the
 * MaterialTabKt call takes, to that call; the kind byte chosen at construction selects the branch.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.GrupoCurso;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;

/** Merged click lambdas with three captures (the byte selects the body). */
public final class my implements vz1<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final byte kind;

    public my(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15: // download a whole course group
                // The casts run on each click, so captures passed in another order fail here with
                // ClassCastException.
                return MaterialTabKt.llamarDescargarGrupo((c62) a, (MaterialViewModel) b, (GrupoCurso) c);
            default:
                throw new IllegalStateException("my " + kind);
        }
    }
}
