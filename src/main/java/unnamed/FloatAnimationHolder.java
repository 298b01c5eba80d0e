/*
 * Two composable functions written in the Compose compiler's calling convention. Each resolves
 * parameter defaults from the $default bits, folds per-parameter change states into a dirty mask,
 * skips its body when nothing changed, and registers a restart lambda that calls it again with the
 * same values and flags. CircularIndicator remembers a Boolean state keyed on color; while that
 * state is true, it builds and invokes remembered content and starts an effect with the stroke
 * action. LinearIndicator remembers a scale state that starts at 1.5, animates it, and emits a
 * sized, scaled box drawn with the color and stroke.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public abstract class FloatAnimationHolder {
    /**
     * Width substituted in LinearIndicator when its $default has the 2 bit set.
     */
    public static final float DefaultSize = 64;
    /**
     * Stroke substituted in LinearIndicator when its $default has the 8 bit set.
     */
    public static final su DefaultBrush = androidx.compose.foundation.a.a(2, qb0.e);

    /**
     * Shows the given content while the state derived from the given value holds,
     * and runs the given suspend action in an effect keyed on that value.
     */
    public static final void CircularIndicator(r23 $this$CircularIndicator, long color, tr1 stroke, xr1 gapSize, Composer $composer, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1246398794);
        // Each $default bit marks one parameter left at its default: 1 is modifier, 2 is color, 4
        // is stroke and 8 is gapSize.
        int modifierDefault = $default & 1;
        int dirty;
        r23 modifier;
        if (modifierDefault != 0) {
            // A defaulted parameter is recorded as static (6) in its three-bit slot. If the caller
            // gave no state for it (slot reads 0), composer.changed decides: 4 means different and
            // 2 means same.
            dirty = $changed | 6;
            modifier = $this$CircularIndicator;
        } else if (($changed & 0xe) == 0) {
            modifier = $this$CircularIndicator;
            dirty = (composer.changed($this$CircularIndicator) ? 4 : 2) | $changed;
        } else {
            modifier = $this$CircularIndicator;
            dirty = $changed;
        }

        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }

        int strokeDefault = $default & 4;
        if (strokeDefault != 0) {
            // Stroke is marked 0x80 (same) only when defaulted. A passed stroke is never checked
            // with changed.
            dirty |= 0x80;
        }

        int gapSizeDefault = $default & 8;
        xr1 currentGapSize;
        if (gapSizeDefault != 0) {
            dirty |= 0xc00;
            currentGapSize = gapSize;
        } else if (($changed & 0x1c00) == 0) {
            currentGapSize = gapSize;
            dirty |= composer.changed(gapSize) ? 2048 : 1024;
        } else {
            currentGapSize = gapSize;
        }

        tr1 currentStroke;
        // The body is skipped only when stroke is defaulted, bit 0 is clear, and every slot under
        // the 0x16db mask reads same or static. For example, all four same gives 2+16+128+1024 =
        // 1170.
        if (strokeDefault == 4 && (dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentStroke = stroke;
        } else {
            if (modifierDefault != 0) {
                // Defaults are resolved only when the body runs. On a skip, the passed modifier
                // and gap size go to the restart lambda unchanged.
                modifier = o23.b;
            }

            if (strokeDefault != 0) {
                currentStroke = new DefaultIndicatorAction(1, null);
            } else {
                currentStroke = stroke;
            }

            if (gapSizeDefault != 0) {
                currentGapSize = IndicatorSingletons.defaultContent;
            }

            // The visibility state is rebuilt only when the color key changes or nothing has been
            // remembered yet; uz.m0 is the empty marker.
            ed3 key = new ed3(color);
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(key);
            Object visibleState = composer.rememberedValue();
            al empty = uz.m0;
            if (changed || visibleState == empty) {
                visibleState = eu2.w(new LongValue(color));
                composer.updateRememberedValue(visibleState);
            }

            composer.endReplaceableGroup();
            // Content and effect are emitted only while the remembered state reads true.
            if ((Boolean) ((rw4) visibleState).getValue()) {
                ed3 contentKey = new ed3(color);
                composer.startReplaceableGroup(1157296644);
                boolean contentChanged = composer.changed(contentKey);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    // The content captures modifier, color, dirty and gap size but is keyed on
                    // color alone. A new modifier or gap size with the same color therefore reuses
                    // the content built first.
                    IndicatorContent indicatorContent = new IndicatorContent(modifier, color, dirty, currentGapSize);
                    Object ignored = oe0.a;
                    ne0 inner = new ne0(-5195360, indicatorContent, true);
                    m33 wrapped = new m33(0, inner);
                    ne0 middle = new ne0(-1079330685, wrapped, true);
                    l33 outer = new l33(middle);
                    vg dispatch = new vg(outer, 8);
                    content = new ne0(-642339857, dispatch, true);
                    composer.updateRememberedValue(content);
                }

                composer.endReplaceableGroup();
                ((xr1) content).i(composer, 0);
                ks1.g(new ed3(color), new InvokeCoroutine(currentStroke, null), composer);
            }
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values together with the original $changed
            // and $default, so a recomposition repeats the same default handling.
            scope.updateScope(new CircularIndicatorRestart(modifier, color, currentStroke, currentGapSize, $changed, $default));
        }
    }

    /**
     * Draws a bordered box of the given size whose scale animates from 1.5 down to 1.
     */
    public static final void LinearIndicator(r23 $this$LinearIndicator, float width, float color, su stroke, Composer gapSize, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) gapSize;
        composer.startRestartGroup(-947455292);
        // Here the $default bits are 1 for modifier, 2 for width, 4 for color and 8 for stroke.
        // The Composer arrives in the parameter named gapSize.
        int modifierDefault = $default & 1;
        int dirty;
        r23 modifier;
        if (modifierDefault != 0) {
            dirty = $changed | 6;
            modifier = $this$LinearIndicator;
        } else if (($changed & 0xe) == 0) {
            modifier = $this$LinearIndicator;
            dirty = (composer.changed($this$LinearIndicator) ? 4 : 2) | $changed;
        } else {
            modifier = $this$LinearIndicator;
            dirty = $changed;
        }

        int widthDefault = $default & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(width) ? 32 : 16;
        }

        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }

        int strokeDefault = $default & 8;
        su currentStroke;
        if (strokeDefault != 0) {
            dirty |= 0xc00;
            currentStroke = stroke;
        } else if (($changed & 0x1c00) == 0) {
            currentStroke = stroke;
            dirty |= composer.changed(stroke) ? 2048 : 1024;
        } else {
            currentStroke = stroke;
        }

        // Unlike CircularIndicator, no parameter has to be defaulted. All four slots reading same
        // gives 1170 and the body is skipped.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            o23 companion = o23.b;
            if (modifierDefault != 0) {
                modifier = companion;
            }

            if (widthDefault != 0) {
                width = DefaultSize;
            }

            if (colorDefault != 0) {
                // NaN is the color value used when none is given.
                color = Float.NaN;
            }

            if (strokeDefault != 0) {
                currentStroke = FloatAnimationHolder.DefaultBrush;
            }

            composer.startReplaceableGroup(-204344538);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            al empty = uz.m0;
            if (remembered == empty) {
                // Created once with 1.5 and kept across recompositions, because no key is checked
                // for this group.
                remembered = eu2.I(1.5F, hy4.a);
                composer.updateRememberedValue(remembered);
            }

            composer.endReplaceableGroup();
            v53 scaleState = (v53) remembered;
            Float currentScale = ((Number) scaleState.getValue()).floatValue();
            Float targetScale = 1.0F;
            composer.startReplaceableGroup(511388516);
            boolean stateChanged = composer.changed(scaleState);
            boolean invalid = composer.changed(targetScale) | stateChanged;
            Object setter = composer.rememberedValue();
            // The setter is rebuilt when the state object or the boxed 1.0 target key changes.
            if (invalid || setter == empty) {
                setter = new FloatStateSetter(1.0F, scaleState, null);
                composer.updateRememberedValue(setter);
            }

            composer.endReplaceableGroup();
            // The effect is keyed on the scale value read above and uses the remembered setter as
            // its body.
            ks1.g(currentScale, (xr1) setter, composer);
            // Reading scaleState again here makes the animation follow whatever value the setter
            // has written.
            rw4 animatedScale = pg.b(((Number) scaleState.getValue()).floatValue(), ks1.H(0, 0, q81.b, 3), 0.01F, null, composer, 64, 8);
            composer.endReplaceableGroup();
            // Size and scale are built on the companion, and the caller's modifier is appended
            // last, after the draw step.
            r23 sized = androidx.compose.foundation.layout.d.i(companion, width);
            float scale = ((Number) animatedScale.getValue()).floatValue();
            // A graphics layer is added only while the animated scale differs from 1. For example,
            // 1.2 gives a layer scaled 1.2 on both axes, while 1.0 leaves the sized modifier as it
            // is.
            r23 scaled = scale != 1.0F || scale != 1.0F
                    ? androidx.compose.ui.graphics.a.o(sized, scale, scale, 0.0F, 0.0F, 0.0F, null, false,
                    131068) : sized;
            y31 colorKey = new y31(color);
            composer.startReplaceableGroup(511388516);
            boolean strokeChanged = composer.changed(currentStroke);
            boolean drawInvalid = composer.changed(colorKey) | strokeChanged;
            Object drawLambda = composer.rememberedValue();
            // The draw lambda is rebuilt when the color key or the stroke changes.
            if (drawInvalid || drawLambda == empty) {
                drawLambda = new DrawBehindLambda(color, 1, currentStroke);
                composer.updateRememberedValue(drawLambda);
            }

            composer.endReplaceableGroup();
            iv.a(androidx.compose.ui.draw.a.d(scaled, (tr1) drawLambda).y(modifier), composer, 0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LinearIndicatorRestart(modifier, width, color, currentStroke, $changed, $default));
        }
    }
}
