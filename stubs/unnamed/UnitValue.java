package unnamed;

/**
 * kotlin.Unit under a lost name. kotlin.Unit is final, so this is its own object; the library
 * discards what a Unit-returning block gives back.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
