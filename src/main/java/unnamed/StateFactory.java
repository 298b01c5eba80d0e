package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf under the names the decompiled view models use for it. */
public final class StateFactory {
    private StateFactory() {
    }

    /** On Android mutableStateOf makes a ParcelableSnapshotMutableState, the type the view models hold. */
    public static ParcelableSnapshotMutableState createState(Object value, SnapshotMutationPolicy policy) {
        // The cast depends on Android creating the parcelable state; another type would throw
        // ClassCastException.
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState stateOf(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState createSnapshot(Object value) {
        // Structural equality: writing a value equal to the current one does not invalidate
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
