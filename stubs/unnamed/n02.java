package unnamed;

/** kotlin.jvm.functions.Function3 under a lost name (composable lambdas: argument, composer, changed flags). */
public interface n02 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
