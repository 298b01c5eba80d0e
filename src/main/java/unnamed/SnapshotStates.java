package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value, policy) under this name; on Android it makes a ParcelableSnapshotMutableState. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    public static ParcelableSnapshotMutableState create(Object value, SnapshotMutationPolicy policy) {
        // The cast depends on Android's runtime creating the parcelable kind; any other state type
        // would throw ClassCastException.
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, policy);
    }
}
