package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name (see OneArgFunction). */
public interface Lambda1 extends OneArgFunction<Object, Object> {
}
