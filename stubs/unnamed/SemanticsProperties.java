package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/** androidx.compose.ui.semantics.SemanticsPropertiesKt under a lost name. */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /**
     * The text comes first and the receiver second, the reverse of the library's
     * setContentDescription, which takes the receiver first.
     */
    public static void setContentDescription(String descripcion, SemanticsReceiver receptor) {
        SemanticsPropertiesKt.setContentDescription(receptor.real, descripcion);
    }
}
