package unnamed;

/** kotlin.jvm.functions.Function3 under a lost name (composable lambdas with a receiver scope). */
public interface n02 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
