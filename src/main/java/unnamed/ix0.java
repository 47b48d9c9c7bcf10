package unnamed;

import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;

/** Merged argument-less lambdas that capture three values (the byte selects the body). */
public final class ix0 implements vz1<Object> {
    private final byte kind;
    private final Object a;
    private final Object b;
    private final Object c;

    public ix0(byte kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: // the privacy sheet's dismiss action
                return PrivacidadSheetKt.h((Boolean) c, (PrivacidadViewModel) a, (vz1) b);
            default:
                throw new IllegalStateException("ix0 " + kind);
        }
    }
}
