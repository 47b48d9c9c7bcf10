package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight under a lost name (see iw1): the weights MewniType reads. */
public final class FontWeightValue extends iw1 {
    public static final FontWeightValue DISPLAY_WEIGHT = new FontWeightValue(FontWeight.Companion.getExtraBold());
    public static final FontWeightValue TITLE_WEIGHT = new FontWeightValue(FontWeight.Companion.getBold());
    public static final FontWeightValue BODY_WEIGHT = new FontWeightValue(FontWeight.Companion.getNormal());
    public static final FontWeightValue LABEL_WEIGHT = new FontWeightValue(FontWeight.Companion.getMedium());

    private FontWeightValue(FontWeight real) {
        super(real);
    }
}
