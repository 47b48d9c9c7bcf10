package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.window.PopupProperties;

/** material3 DropdownMenu under a lost name (the code is in nf.a; the mask's bits past the content slot are dropped). */
public final class Menus {
    private Menus() {
    }

    public static void dropdownMenu(boolean abierto, vz1<?> alCerrar, androidx.compose.ui.Modifier modifier, long desplazamiento,
            ScrollState desplazar, PopupProperties propiedades, Object forma, long contenedor, float elevacion, n02 contenido,
            ym0 composer, int changed, int defaults) {
        nf.a(abierto, alCerrar, modifier, desplazamiento, desplazar, propiedades, forma, contenedor, elevacion, contenido, composer,
                changed, defaults & 0x1ff);
    }
}
