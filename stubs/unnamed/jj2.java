package unnamed;

/** kotlin.jvm.functions.Function0 under a lost name (the node constructor). */
public interface jj2<R> extends kotlin.jvm.functions.Function0<R> {
}
