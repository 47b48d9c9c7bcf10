package unnamed;

import androidx.compose.material3.SwitchKt;

/**
 * material3 Switch under a lost name. The code passes 5 of its 7 parameters (thumbContent and
 * interactionSource, both masked to their defaults, were dropped), so flags and mask pass unchanged.
 */
public final class jf5 {
    private jf5() {
    }

    public static void a(boolean marcado, xz1 alCambiar, androidx.compose.ui.Modifier modifier, boolean habilitado, Object colores, ym0 composer,
            int changed, int mascara) {
        SwitchKt.Switch(marcado, alCambiar, Modifier.real(modifier), null, habilitado, (androidx.compose.material3.SwitchColors) colores, null,
                composer, changed, mascara);
    }
}
