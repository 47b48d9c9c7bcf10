package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$LogrosSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$PrivacidadSheetKt;
import kotlin.jvm.functions.Function2;

/** Merged composable bodies without arguments (the byte selects the body). */
public final class MergedLambda implements Function2<Object, Object, Object> {
    private final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: // the achievements sheet's drag handle
                return ComposableSingletons$LogrosSheetKt.invokeLogrosDragHandle((Composer) composer, ((Integer) changed).intValue());
            case 5: // the privacy sheet's drag handle
                return ComposableSingletons$PrivacidadSheetKt.invokePrivacidadDragHandle((Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("MergedLambda " + kind);
        }
    }
}
