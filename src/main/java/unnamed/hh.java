package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;

/** Merged lambdas over one state (the byte selects the body). */
public final class hh implements vz1<Object> {
    private final Object a;
    private final byte kind;

    public hh(Object a, byte kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29: // close the file menu
                return MaterialTabKt.llamarCerrarMenu((xi3) a);
            default:
                throw new IllegalStateException("hh " + kind);
        }
    }
}
