package unnamed;

/** LayoutWeightElement under another lost name (the code is in WeightModifier). */
public final class LayoutWeightElement extends WeightModifier {
    public LayoutWeightElement(float peso, boolean llenar) {
        super(peso, llenar);
    }
}
