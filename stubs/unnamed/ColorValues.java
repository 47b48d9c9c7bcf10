package unnamed;

/** androidx.compose.ui.graphics.ColorKt under a lost name (see SharedSupport). */
public final class ColorValues extends SharedSupport {
}
