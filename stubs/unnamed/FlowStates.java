package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under another lost name (the code is in StateCollection). */
public final class FlowStates {
    private FlowStates() {
    }

    public static CollectedState collect(StateFlow<?> flujo, ym0 composer) {
        return StateCollection.collect(flujo, composer);
    }
}
