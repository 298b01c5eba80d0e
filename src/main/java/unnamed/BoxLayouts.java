/*
 * Forwards to Box's measure-policy functions in BoxKt under several names. The four two-argument
 * methods all return maybeCachedBoxMeasurePolicy for the same alignment and flag, so they are
 * interchangeable. rememberBoxMeasurePolicy also passes on the composer and its changed bits, so
 * it needs a running composition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Box's measure policy, under the names the screens call it by. Kotlin callers cannot reach
 * BoxKt's published-internal functions, so they come through here too.
 */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    /**
     * With propagateMinConstraints true, the Box's minimum constraints are passed on to its
     * children.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The composer and changed arguments come from the calling composable and are passed on
     * unchanged.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
