package unnamed;

import kotlin.jvm.functions.Function0;

/** Lost name of kotlin.SynchronizedLazyImpl (see LazyValue). */
public class SynchronizedLazyValue<T> extends LazyValue<T> {
    public SynchronizedLazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
