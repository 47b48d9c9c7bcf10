package unnamed;

/** kotlin.jvm.functions.Function3 under a lost name (see n02); it holds composable lambdas, not suspend ones. */
public interface SuspendFunction3 extends n02 {
}
