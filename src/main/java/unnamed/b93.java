package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;

/** Merged click lambdas over one model (the byte selects the body). */
public final class b93 implements vz1<Object> {
    private final Object a;
    private final byte kind;

    public b93(Object a, byte kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // free the space used by saved material
                return MaterialTabKt.llamarLiberarEspacio((MaterialViewModel) a);
            case 1: // clear the course filter
                return MaterialTabKt.llamarQuitarFiltroCurso((MaterialViewModel) a);
            default:
                throw new IllegalStateException("b93 " + kind);
        }
    }
}
