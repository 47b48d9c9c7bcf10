package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** androidx.compose.runtime.SnapshotStateKt under a lost name. */
public final class StateSupport {
    private StateSupport() {
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static ObservableState newState(Object value) {
        return new ObservableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
