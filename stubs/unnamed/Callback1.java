package unnamed;

/** kotlin.jvm.functions.Function1 under another lost name (see OneArgFunction). */
public interface Callback1 extends OneArgFunction<Object, Object> {
}
