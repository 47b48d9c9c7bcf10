package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.window.AndroidDialog_androidKt under a lost name. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void dialog(Function0 alDescartar, DialogOptions opciones, Object contenido, androidx.compose.runtime.Composer composer, int changed) {
        AndroidDialog_androidKt.Dialog(alDescartar, opciones.real, (Function2) contenido, composer, changed, 0);
    }
}
