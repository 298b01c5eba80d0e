/*
 * Recomposition lambda that re-runs BarComposables.render whenever Compose invokes it with a
 * composer. It passes the modifier, the two long anchors, the content and the two extra slot
 * lambdas captured at creation.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambda2 extends Lambda implements Function2 {
    public final Modifier modifier;
    public final long startAnchor;
    public final long endAnchor;
    public final ComposableContentFn content;
    public final Function2 first;
    public final Function2 second;
    public final int flags;

    public ComposableLambda2(Modifier modifier, long startAnchor, long endAnchor, ComposableContentFn content, Function2 first, Function2 second, int flags) {
        super(2);
        this.modifier = modifier;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.content = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        long startAnchor = this.startAnchor;
        long endAnchor = this.endAnchor;
        ComposableContentFn content = this.content;
        Function2 first = this.first;
        Function2 second = this.second;
        // Bit 0 is set on the stored flags, so 4 becomes 5, before updateChangedFlags transforms
        // them for the render call.
        int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
        BarComposables.render(modifier, startAnchor, endAnchor, content, first, second, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
