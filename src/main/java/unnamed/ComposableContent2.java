/*
 * Composable lambda that receives a Composer and change flags and stores a set of styling and
 * behaviour values: duration, shape, colours, dash sizes, elevation, click handler, padding and
 * content. When invoked, it either skips because nothing changed or builds a ComposableContentBody
 * from all the stored values. It gets that body through LambdaFactory.rememberLambda under a fixed
 * key and passes it to one composable call. The class reads its fields only to pass them on, so
 * all drawing logic lives in ComposableContentBody.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ComposableContent2 extends Lambda implements Function2 {
    /**
     * The stored values are copied into a new ComposableContentBody on each invocation that is not
     * skipped.
     */
    public final long $duration;
    public final Function0 $border;
    public final ShapeSpec $shape;
    public final Modifier $outerModifier;
    public final float $dashWidth;
    public final Function1 $bright_Color;
    public final DashSpec $dashSize;
    public final long $darkColor;
    public final long $borderColor;
    public final float $elevation;
    public final Function2 $onClick;
    public final PaddingValues $contentPadding;
    public final Function3 $content;

    public ComposableContent2(long duration, Function0 border, ShapeSpec shape, Modifier outerModifier, float dashWidth, Function1 bright_Color, DashSpec dashSize, long darkColor, long borderColor, float elevation, Function2 onClick, PaddingValues contentPadding, Function3 content) {
        // Arity 2 matches the Function2 signature (composer, change flags).
        super(2);
        this.$duration = duration;
        this.$border = border;
        this.$shape = shape;
        this.$outerModifier = outerModifier;
        this.$dashWidth = dashWidth;
        this.$bright_Color = bright_Color;
        this.$dashSize = dashSize;
        this.$darkColor = darkColor;
        this.$borderColor = borderColor;
        this.$elevation = elevation;
        this.$onClick = onClick;
        this.$contentPadding = contentPadding;
        this.$content = content;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both conditions: the low two flag bits must equal 2 (for example flags 6
        // give 6 & 3 = 2), and the composer must report it is skipping. Otherwise the body is
        // emitted again.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl runtime = (ComposerImpl) composer;
            if (runtime.getSkipping()) {
                runtime.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // rememberLambda is keyed with 2008499679, and the result is handed over as the fourth
        // argument. The last three integers are flag arguments, passed through unchanged.
        androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.d.c, null, false, LambdaFactory.rememberLambda(composer, 2008499679, new ComposableContentBody(this.$duration, this.$border, this.$shape, this.$outerModifier, this.$dashWidth, this.$bright_Color, this.$dashSize, this.$darkColor, this.$borderColor, this.$elevation, this.$onClick, this.$contentPadding, this.$content)), composer, 3078, 6);
        return Unit.INSTANCE;
    }
}
