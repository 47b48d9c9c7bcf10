package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.lifecycle.ViewModelLazy (by viewModels()) under a lost name: hands on to the real one. */
public final class ViewModelLazyImpl extends LazyValue {
    public ViewModelLazyImpl(KClass clase, Function0 almacen, Function0 fabrica, Function0 extras) {
        super(real(new ViewModelLazy(clase, almacen, fabrica, extras)));
    }

    private static Function0<Object> real(ViewModelLazy<?> perezoso) {
        return perezoso::getValue;
    }
}
