package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;

/** Merged click lambdas over an action and a menu state (the byte selects the body). */
public final class rx0 implements vz1<Object> {
    private final Object a;
    private final Object b;
    private final byte kind;

    public rx0(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6: // the file menu's "open"
                return MaterialTabKt.llamarCerrarYInvocar((vz1) a, (xi3) b);
            case 7: // its "share"
                return MaterialTabKt.llamarEjecutarYCerrar((vz1) a, (xi3) b);
            case 8: // its "delete"
                return MaterialTabKt.llamarCerrarYBorrar((vz1) a, (xi3) b);
            default:
                throw new IllegalStateException("rx0 " + kind);
        }
    }
}
