package unnamed;

/** LayoutWeightElement under another lost name (the code is in WeightModifier). */
public final class WeightElement extends WeightModifier {
    public WeightElement(float peso, boolean llenar) {
        super(peso, llenar);
    }
}
