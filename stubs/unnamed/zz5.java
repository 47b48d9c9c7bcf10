package unnamed;

/** kotlin.Unit under a lost name; the decompiled lambdas return its one instance. */
public final class zz5 {
    public static final zz5 a = new zz5();

    private zz5() {
    }
}
