package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl (lazy { }) under a lost name: hands on to the real lazy. */
public class LazyValue<T> implements ValorPerezoso<T> {
    private final Lazy<T> real;

    public LazyValue(Function0<? extends T> inicializador) {
        this.real = LazyKt.lazy(inicializador);
    }

    @Override public T getValue() { return real.getValue(); }
    @Override public boolean isInitialized() { return real.isInitialized(); }
}
