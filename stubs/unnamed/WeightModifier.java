package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** LayoutWeightElement (RowScope/ColumnScope.weight) under a lost name. */
public class WeightModifier extends Modifier {
    public WeightModifier(float peso, boolean llenar) {
        super(new LayoutWeightElement(peso, llenar));
    }
}
