package unnamed;

/** Lost name of kotlin.Unit: its single value is INSTANCE. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
