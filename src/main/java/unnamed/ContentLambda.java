package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$AnunciosSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$BuscadorSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$ComentariosSheetKt;
import kotlin.jvm.functions.Function2;

/** Merged composable bodies without arguments (the byte selects the body). */
public final class ContentLambda implements Function2<Object, Object, Object> {
    private final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int cambios = ((Integer) changed).intValue();
        switch (kind) {
            case 6: // the announcements sheet's drag handle
                return ComposableSingletons$AnunciosSheetKt.invokeAnunciosDragHandle(c, cambios);
            case 7: // the search sheet's drag handle
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorDragHandle(c, cambios);
            case 8: // the search field's placeholder
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorPlaceholder(c, cambios);
            case 9: // the search field's magnifier
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorEmojiIcon(c, cambios);
            case 10: // the feedback sheet's drag handle
                return ComposableSingletons$ComentariosSheetKt.invokeComentariosDragHandle(c, cambios);
            default:
                throw new IllegalStateException("ContentLambda " + kind);
        }
    }
}
