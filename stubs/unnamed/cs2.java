package unnamed;

/** LayoutWeightElement under another lost name (the code is in WeightModifier). */
public final class cs2 extends WeightModifier {
    public cs2(float peso, boolean llenar) {
        super(peso, llenar);
    }
}
