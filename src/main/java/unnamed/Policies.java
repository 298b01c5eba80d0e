package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The runtime's structural equality policy, as the view models name it. */
public final class Policies {
    /**
     * States with this policy skip writes that equal the current value by equals().
     */
    public static final SnapshotMutationPolicy structuralEquality = SnapshotStateKt.structuralEqualityPolicy();

    private Policies() {
    }
}
