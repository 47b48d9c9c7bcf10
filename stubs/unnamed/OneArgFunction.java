package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name. */
public interface OneArgFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
