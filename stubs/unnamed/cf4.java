package unnamed;

/** kotlin.random.Random.Default under a lost name ({@code a}, typed as the lost Random k1). */
public final class cf4 {
    public static final k1 a = new k1();

    private cf4() {
    }
}
