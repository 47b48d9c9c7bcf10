package unnamed;

/** kotlin.jvm.functions.Function4 under a lost name (composable lambdas of lazy items: scope, index, composer, changed). */
public interface SuspendFunction4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
