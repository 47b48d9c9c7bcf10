package unnamed;

import com.example.aulavirtualapp.core.contexto.Finalidad;
import com.example.aulavirtualapp.ui.screens.PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;

/** Merged one-argument lambdas of the privacy sheet that take a Boolean (the byte selects the body). */
public final class w00 implements xz1<Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final byte kind;

    /** The location permission answer (kind 0). */
    public w00(PrivacidadViewModel modelo, vz1 alCerrar, xi3 pendiente) {
        this(modelo, alCerrar, pendiente, (byte) 0);
    }

    public w00(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object valor) {
        boolean activo = (Boolean) valor;
        switch (kind) {
            case 0: // the location permission answer sets ZONA
                return PrivacidadSheetKt.e((PrivacidadViewModel) a, (vz1) b, (xi3) c, activo);
            case 16: // one purpose's switch
                return PrivacidadSheetKt.g((Finalidad) a, (PrivacidadViewModel) b, (n43) c, activo);
            default:
                throw new IllegalStateException("w00 " + kind);
        }
    }
}
