/*
 * Function taking a Composer and an int that calls DrawingHelper.draw again with the captured
 * painter and three floats, passing the Composer through.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DrawLambda extends Lambda implements Function2 {
    public final float $alpha;
    public final Painter $painter;
    public final float $textColor;
    public final float $textSize;
    public final int $changed;

    public DrawLambda(Painter painter, float textColor, float textSize, float alpha, int changed) {
        super(2);
        this.$painter = painter;
        this.$textColor = textColor;
        this.$textSize = textSize;
        this.$alpha = alpha;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The int argument is cast but not used. The captured changed flags have 1 ORed in before
        // updateChangedFlags processes them; for example 6 becomes 7.
        DrawingHelper.draw(this.$painter, this.$textColor, this.$textSize, this.$alpha, composer, ComposeUtils.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
