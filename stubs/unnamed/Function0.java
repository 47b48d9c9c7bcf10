package unnamed;

/** kotlin.jvm.functions.Function0 under another lost name (the node constructor). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
