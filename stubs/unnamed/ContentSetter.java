package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** androidx.activity.compose.ComponentActivityKt (setContent) under a lost name. */
public final class ContentSetter {
    private ContentSetter() {
    }

    /** setContent(content) with no parent composition. */
    public static void setContent(ComponentActivity activity, l02 contenido) {
        ComponentActivityKt.setContent(activity, null, (Function2) contenido);
    }
}
