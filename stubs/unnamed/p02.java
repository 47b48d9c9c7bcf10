package unnamed;

/** kotlin.jvm.functions.Function4 under a lost name. */
public interface p02<A, B, C, D, R> extends kotlin.jvm.functions.Function4<A, B, C, D, R> {
}
