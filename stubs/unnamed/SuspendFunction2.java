package unnamed;

/** kotlin.jvm.functions.Function2 under a lost name (see l02); it holds composable lambdas, not suspend ones. */
public interface SuspendFunction2 extends l02 {
}
