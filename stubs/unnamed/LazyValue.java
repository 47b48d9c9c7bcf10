package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Lost name of kotlin.Lazy, built with kotlin's lazy(): computed once, on first use, under a lock. */
public class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> valor;

    public LazyValue(Function0<? extends T> initializer) {
        this.valor = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return valor.getValue();
    }

    @Override
    public boolean isInitialized() {
        return valor.isInitialized();
    }
}
