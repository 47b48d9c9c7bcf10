package unnamed;

/** Lost name of kotlin.Unit (like Unit and UnitValue): its single value is INSTANCE. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    /** The single value, under the name another dialect reads. */
    public static final UnitResult VALUE = INSTANCE;
}
