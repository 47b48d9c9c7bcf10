package unnamed;

import com.example.aulavirtualapp.ui.screens.AnunciosSheetKt;

/** Merged lazy-list contents that capture a state and an instant (the byte selects the body). */
public final class nk implements xz1<Object, Object> {
    private final Object estado;
    private final long ahora;
    private final byte kind;

    public nk(Object estado, long ahora, byte kind) {
        this.estado = estado;
        this.ahora = ahora;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance) {
        switch (kind) {
            case 0: // the announcements list
                return AnunciosSheetKt.invokeListItems((v85) estado, ahora, (nu2) alcance);
            default:
                throw new IllegalStateException("nk " + kind);
        }
    }
}
