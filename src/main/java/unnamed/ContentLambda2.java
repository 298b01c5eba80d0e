/*
 * Holds the arguments of one ContentViews.render call so the same call can be made again whenever
 * this lambda is invoked with a composer.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 extends Lambda implements Function2 {
    public final Modifier modifier;
    public final long smaller;
    public final long larger;
    public final int size;
    public final int changed;
    public final int defaults;

    public ContentLambda2(Modifier modifier, long smaller, long larger, int size, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.smaller = smaller;
        this.larger = larger;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit coroutineState = Unit.INSTANCE;
        ((Number) flags).intValue();
        // The incoming flags are unboxed but not used; instead the stored changed bits are ORed
        // with 1 and passed through updateChangedFlags before render is called again.
        ContentViews.render(this.modifier, this.smaller, this.larger, this.size, (Composer) composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);

        return coroutineState;
    }
}
