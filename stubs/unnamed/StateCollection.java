package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under a lost name. */
public final class StateCollection {
    private StateCollection() {
    }

    /** flow.collectAsState(). */
    public static CollectedState collect(StateFlow<?> flujo, ym0 composer) {
        return new CollectedState(SnapshotStateKt.collectAsState(flujo, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
