package unnamed;

/** kotlin.jvm.functions.Function1 under a lost name (see xz1 and OneArgFunction). */
public interface Callback1 extends xz1<Object, Object>, OneArgFunction<Object, Object> {
}
