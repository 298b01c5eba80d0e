/*
 * Two-argument composable lambda that replays one of three drawing calls using arguments captured
 * at construction. The constructor chosen fixes variant. Painter after the float gives 1, painter
 * first gives 0, and the BrushSpec overload gives 2. invoke casts its arguments to a ComposerScope
 * and an int and calls draw. draw dispatches to PainterContent.render,
 * PainterContent.renderAligned or BrushContent.render, passing along the captured colors, size,
 * modifier, state and flags.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class ThemedRenderer extends Lambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ComposeState state;
    public final long color;
    public final long secondaryColor;
    public final float size;
    public final Object content;
    public final Function block;
    public final int changed;
    public final int defaultFlags;

    public ThemedRenderer(Modifier modifier, ComposeState composeState, long j, long j2, float f, PainterSource painter, ComposableContentFn composableContentFn, int i, int i2) {
        super(2);
        // The three overloads differ only in parameter order and the content type they take, and
        // that choice alone sets variant.
        this.variant = 1;
        this.modifier = modifier;
        this.state = composeState;
        this.color = j;
        this.secondaryColor = j2;
        this.size = f;
        this.content = painter;
        this.block = composableContentFn;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public final void draw(ComposerScope composerScope, int i) {
        int changed = this.changed;
        Function block = this.block;
        Object content = this.content;
        // content and block are stored as general types, so each branch casts them back to what
        // its constructor accepted. Variants 0 and 1 hold a PainterSource and a
        // ComposableContentFn; variant 2 holds a BrushSpec and a Function2.
        switch (this.variant) {
            case 0:
                // changed | 1 sets the lowest bit before ChangeFlags.update. For example, a
                // changed value of 6 becomes 7, and 7 stays 7.
                PainterContent.render(this.size, ChangeFlags.update(changed | 1), this.defaultFlags, this.color, this.secondaryColor, (PainterSource) content, composerScope, this.modifier, this.state, (ComposableContentFn) block);
                return;
            case 1:
                PainterContent.renderAligned(this.size, ChangeFlags.update(changed | 1), this.defaultFlags, this.color, this.secondaryColor, (PainterSource) content, composerScope, this.modifier, this.state, (ComposableContentFn) block);
                return;
            default:
                // The brush call takes its arguments in a different order from the painter calls:
                // modifier first, and the composer and flags last.
                BrushContent.render(this.modifier, this.state, this.color, this.secondaryColor, (BrushSpec) content, this.size, (Function2) block, composerScope, ChangeFlags.update(changed | 1), this.defaultFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is cast from Number, so a non-number throws ClassCastException before
        // draw runs.
        draw((ComposerScope) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public ThemedRenderer(Modifier modifier, ComposeState composeState, long j, long j2, BrushSpec brush, float f, Function2 composeFunction, int i, int i2) {
        super(2);
        this.variant = 2;
        this.modifier = modifier;
        this.state = composeState;
        this.color = j;
        this.secondaryColor = j2;
        this.content = brush;
        this.size = f;
        this.block = composeFunction;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ThemedRenderer(PainterSource painter, Modifier modifier, ComposeState composeState, long j, long j2, float f, ComposableContentFn composableContentFn, int i, int i2) {
        super(2);
        this.variant = 0;
        this.content = painter;
        this.modifier = modifier;
        this.state = composeState;
        this.color = j;
        this.secondaryColor = j2;
        this.size = f;
        this.block = composableContentFn;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
