/*
 * A single static forwarder that passes the composer and changed flags through unchanged, so it
 * must be called during composition like any composable.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy for Kotlin callers, which cannot reach ColumnKt's published-internal function. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The returned policy is what a Column layout measures its children with, for this
        // arrangement and alignment.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
