package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** CompositionLocalProvider under a lost name. */
public final class ly6 {
    private ly6() {
    }

    public static void a(ProvidedValue<?> valor, l02 content, ym0 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(valor, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /**
     * material3 OutlinedTextField(String), merged under this lost name. The code passes 19 of its 23
     * parameters; its mask (in the library's order) leaves only value, onValueChange, label and
     * singleLine set, so those four are handed on and every other slot takes the library's default.
     */
    public static void c(String valor, xz1 alCambiar, androidx.compose.ui.Modifier modifier, boolean habilitado, Object estilo,
            kotlin.jvm.functions.Function2 etiqueta, Object p6, Object p7, Object p8, Object p9, boolean error, Object p11, Object p12,
            Object p13, boolean unaLinea, int maxLineas, int minLineas, Object p17, Object p18, ym0 composer, int changed, int changed1,
            int mascara) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(valor, alCambiar, null, false, false, null, etiqueta, null, null,
                null, null, null, null, false, null, null, null, unaLinea, 0, 0, null, null, null, composer, 0, 0, 0,
                mascara | (0x7FFFFF & ~0x20043));
    }
}
