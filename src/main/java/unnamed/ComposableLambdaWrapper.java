/*
 * Recomposition lambda that re-runs OffsetComposables.render with the two captured float
 * coordinates and content whenever Compose invokes it with a composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaWrapper extends Lambda implements Function2 {
    public final Function2 content;
    public final int flags;
    public final float startX;
    public final float startY;

    public ComposableLambdaWrapper(float startX, float startY, Function2 content, int flags) {
        super(2);
        this.startX = startX;
        this.startY = startY;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        float startX = this.startX;
        float startY = this.startY;
        Function2 content = this.content;
        // The incoming changed value is ignored; the stored flags with bit 0 set pass through
        // updateChangedFlags, so 2 becomes 3 first.
        OffsetComposables.render(startX, startY, content, composer, ComposeFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
