package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.MaterialUi;
import com.example.aulavirtualapp.ui.viewmodel.MaterialViewModel;

/** Merged lazy-list content lambdas with two captures (the byte selects the body). */
public final class m implements xz1<Object, Object> {
    private final Object a;
    private final Object b;
    private final byte kind;

    public m(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance) {
        switch (kind) {
            case 26: // the material tab's course chips
                return MaterialTabKt.llamarFiltrosCursos((MaterialUi) a, (MaterialViewModel) b, (nu2) alcance);
            default:
                throw new IllegalStateException("m " + kind);
        }
    }
}
