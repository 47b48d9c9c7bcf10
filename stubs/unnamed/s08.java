package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button under a lost name. The code passes 8 of its 10 parameters (contentPadding and
 * interactionSource, both masked to their defaults, were dropped), so flags and mask pass unchanged.
 */
public final class s08 {
    private s08() {
    }

    public static void a(vz1 alPulsar, androidx.compose.ui.Modifier modifier, boolean habilitado, Shape forma, y70 colores, Object elevacion,
            Object borde, Function3 contenido, ym0 composer, int changed, int mascara) {
        ButtonKt.Button(alPulsar, Modifier.real(modifier), habilitado, forma, colores == null ? null : colores.real(),
                (androidx.compose.material3.ButtonElevation) elevacion, (androidx.compose.foundation.BorderStroke) borde, null, null, contenido,
                composer, changed, mascara);
    }

    /** TextButton, the same 8 of its 10 parameters as {@link #a}. */
    public static void b(vz1 alPulsar, androidx.compose.ui.Modifier modifier, boolean habilitado, Shape forma, y70 colores, Object elevacion,
            Function3 contenido, ym0 composer, int changed, int mascara) {
        ButtonKt.TextButton(alPulsar, Modifier.real(modifier), habilitado, forma, colores == null ? null : colores.real(),
                (androidx.compose.material3.ButtonElevation) elevacion, null, null, null, contenido, composer, changed, mascara);
    }
}
