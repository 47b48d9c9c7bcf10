package unnamed;

import com.example.aulavirtualapp.ui.screens.AnunciosSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;

/** Merged one-argument lambdas that capture one value (the byte selects the body). */
public final class z implements xz1<Object, Object> {
    private final Object valor;
    private final byte kind;

    public z(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 9: // the announcements sheet's dispose effect: marks them read
                return AnunciosSheetKt.invokeOnDispose((AnunciosViewModel) valor, (d81) p);
            default:
                throw new IllegalStateException("z " + kind);
        }
    }
}
