package unnamed;

import com.example.aulavirtualapp.ui.screens.AnunciosSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.Anuncio;

/** Merged one-argument lambdas without captures (the byte selects the body). */
public final class z1 implements xz1<Object, Object> {
    private final byte kind;

    public z1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 20: // an announcement's key in the list
                return AnunciosSheetKt.invokeAnuncioKey((Anuncio) p);
            default:
                throw new IllegalStateException("z1 " + kind);
        }
    }
}
