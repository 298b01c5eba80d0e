package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row's measure policy, under the names the screens call it by. Kotlin callers cannot reach
 * RowKt's published-internal function, so they come through here too.
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * Returns the same policy as measurePolicy and RowPolicies.rowPolicy. changed carries the
     * caller's Compose change flags and is passed on unchanged.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
