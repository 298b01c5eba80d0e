package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy for Kotlin callers, which cannot reach RowKt's published-internal function. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Identical to RowLayouts.rowMeasurePolicy. Every argument, including the caller's change
     * flags, goes to RowKt unchanged.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
