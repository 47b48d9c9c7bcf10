package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable(vararg inputs, init) under a lost name. A state the code makes is handed to the
 * library as the real state (so the registry can save it) and read back as xi3.
 */
public final class eo7 {
    private eo7() {
    }

    @SuppressWarnings("unchecked")
    public static Object c(Object[] claves, vz1 inicial, ym0 composer, int changed) {
        Function0<Object> real = () -> {
            Object v = inicial.invoke();
            return v instanceof ObservableState ? ((ObservableState) v).real() : v;
        };
        Object v = RememberSaveableKt.rememberSaveable(claves, null, null, real, composer, 0, 6);
        return v instanceof MutableState && !(v instanceof xi3) ? new ObservableState((MutableState<Object>) v) : v;
    }
}
