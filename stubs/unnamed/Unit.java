package unnamed;

/** Lost name of kotlin.Unit: its single value is INSTANCE. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
