package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Two library classes merged under one lost name: kotlin.collections.CollectionsKt and
 * androidx.compose.animation.AnimatedVisibilityKt.
 */
public final class ci0 {
    private ci0() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> o(T... elementos) {
        return CollectionsKt.listOf(elementos);
    }

    /** listOf(element). */
    public static <T> List<T> n(T elemento) {
        return CollectionsKt.listOf(elemento);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition entrada,
            androidx.compose.animation.ExitTransition salida, String etiqueta, kotlin.jvm.functions.Function3 contenido, ym0 composer, int changed,
            int mascara) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, Modifier.real(modifier), entrada, salida, etiqueta, contenido,
                composer, changed, mascara);
    }

    /** throwCountOverflow. */
    public static void v() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow. */
    public static void w() {
        CollectionsKt.throwIndexOverflow();
    }
}
