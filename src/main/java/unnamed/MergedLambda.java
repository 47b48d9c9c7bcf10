package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$MaterialTabKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$LogrosSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$PrivacidadSheetKt;
import kotlin.jvm.functions.Function2;

/** Merged composable bodies without arguments (the byte selects the body). */
public class MergedLambda implements Function2<Object, Object, Object> {
    private final byte kind;

    public MergedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1: // the material tab's "open" action label
                return ComposableSingletons$MaterialTabKt.invokeMaterialOpenAction((Composer) composer, ((Integer) changed).intValue());
            case 2: // its "share" action label
                return ComposableSingletons$MaterialTabKt.invokeMaterialShareAction((Composer) composer, ((Integer) changed).intValue());
            case 3: // its share icon
                return ComposableSingletons$MaterialTabKt.invokeMaterialShareIcon((Composer) composer, ((Integer) changed).intValue());
            case 4: // its "delete" action label
                return ComposableSingletons$MaterialTabKt.invokeMaterialDeleteAction((Composer) composer, ((Integer) changed).intValue());
            case 0: // the achievements sheet's drag handle
                return ComposableSingletons$LogrosSheetKt.invokeLogrosDragHandle((Composer) composer, ((Integer) changed).intValue());
            case 5: // the privacy sheet's drag handle
                return ComposableSingletons$PrivacidadSheetKt.invokePrivacidadDragHandle((Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("MergedLambda " + kind);
        }
    }
}
