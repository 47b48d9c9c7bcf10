package unnamed;

/** kotlin.jvm.functions.Function2 under a lost name (composable lambdas: composer, changed flags). */
public interface l02 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
