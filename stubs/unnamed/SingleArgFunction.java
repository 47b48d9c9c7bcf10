package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name (see xz1). */
public interface SingleArgFunction<P, R> extends xz1<P, R> {
}
