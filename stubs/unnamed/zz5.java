package unnamed;

/** Lost name of kotlin.Unit: its single value is `a`. */
public final class zz5 {
    public static final zz5 a = new zz5();

    private zz5() {
    }
}
