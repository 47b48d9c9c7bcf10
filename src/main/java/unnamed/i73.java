package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.ArchivoUi;

/** Merged lambdas with two captures (the byte selects the body). */
public final class i73 implements vz1<Object> {
    private final Object a;
    private final Object b;
    private final byte kind;

    public i73(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: // a long press on a file row: its menu, if the file is saved
                return MaterialTabKt.llamarAbrirMenuSiDescargado((ArchivoUi) a, (xi3) b);
            default:
                throw new IllegalStateException("i73 " + kind);
        }
    }
}
