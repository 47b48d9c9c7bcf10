package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import com.example.aulavirtualapp.ui.screens.AnunciosSheetKt;

/** Merged composable bodies with a scope that capture a state and an instant (the byte selects the body). */
public final class ok implements n02 {
    private final Object estado;
    private final long ahora;
    private final byte kind;

    public ok(Object estado, long ahora, byte kind) {
        this.estado = estado;
        this.ahora = ahora;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object changed) {
        switch (kind) {
            case 0: // the announcements sheet's content
                return AnunciosSheetKt.invokeSheetContent((v85) estado, ahora, new yi0((ColumnScope) alcance), (ym0) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ok " + kind);
        }
    }
}
