package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;

/** Merged argument-less lambdas without captures (the byte selects the body). */
public final class l94 implements vz1<Object> {
    private final byte kind;

    public l94(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: // the privacy sheet's collapsed section state
                return PrivacidadSheetKt.i();
            default:
                throw new IllegalStateException("l94 " + kind);
        }
    }
}
