package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under a lost name. */
public final class StateCollection {
    private StateCollection() {
    }

    /** flow.collectAsState(). */
    public static ObservableState collect(StateFlow<?> flujo, ym0 composer) {
        return (ObservableState) xo7.a(flujo, composer);
    }
}
