package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under a lost name; the state the runtime makes for it is a MutableState, read as xi3. */
public final class xo7 {
    private xo7() {
    }

    /** flow.collectAsState(). */
    @SuppressWarnings("unchecked")
    public static xi3 a(StateFlow<?> flujo, ym0 composer) {
        return new ObservableState((MutableState<Object>) SnapshotStateKt.collectAsState(flujo, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
