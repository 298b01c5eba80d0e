/*
 * One-argument Kotlin function whose behaviour is fixed by the opcode given at construction. Each
 * branch casts captured, extra and the argument to different types, so they must match the opcode.
 * Opcode 0 attaches a popup and returns its dispose action. Opcode 1 sets a semantics label and
 * primary action. Opcode 2 draws a ring and an optional filled circle. Any other opcode stores a
 * pair of transition states. Every branch except opcode 0 returns Unit.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchingLambda extends Lambda implements Function1 {

    /**
     * Opcodes other than 0, 1 and 2 all take the default branch.
     */
    public final int opcode;
    /**
     * Holds the PopupLayout for opcode 0, the label String for 1, the color State for 2, and the
     * StateContainer for any other opcode.
     */
    public final Object captured;
    /**
     * Holds the PopupContent for opcode 0, the Function0 action for 1, the width State for 2, and
     * the initial TransitionState for any other opcode.
     */
    public final Object extra;

    public SwitchingLambda(final int opcode, final Object captured, final Object extra) {
        super(1);
        this.opcode = opcode;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p) {
        final Unit result = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                final TransitionState target = (TransitionState) p;
                final StateContainer container = (StateContainer) this.captured;
                final TransitionState initial = (TransitionState) this.extra;
                // The argument is the target state. It is paired with the initial state from
                // extra, and the pair is written to the container's state.
                container.state.setValue(new StatePair(initial, target));
                return result;
            }
            case 2: {
                final DrawContext draw = (DrawContext) p;
                final float strokeWidth = draw.toPx(IndicatorDefaults.strokeWidth);
                final State color = (State) this.captured;
                final long colorValue = ((ColorValue) color.getValue()).value;
                final float size = IndicatorSizes.size;
                final float divisor = 2;
                // Half the stroke is subtracted from each radius below. For example, a stroke of 4
                // px with half the size at 20 px gives a ring radius of 18 px, so the stroke's
                // outer edge lands at 20.
                final float halfStroke = strokeWidth / divisor;
                DrawContext.drawCircle(draw, colorValue, draw.toPx(size / divisor) - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 108);
                final State width = (State) this.extra;
                // The filled circle is drawn only when the width is above 0, in the same color,
                // with a radius of the width in pixels minus half the stroke.
                if (Float.compare(((DpValue) width.getValue()).value, 0) > 0) {
                    DrawContext.drawCircle(draw, ((ColorValue) color.getValue()).value, draw.toPx(((DpValue) width.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return result;
            }
            case 1: {
                final SemanticsScope scope = (SemanticsScope) p;
                SemanticsSetters.setLabel(scope, (String) this.captured);
                // The Function0 is wrapped in a FunctionAdapter and stored under the primary
                // action key with a null label.
                final FunctionAdapter action = new FunctionAdapter(1, (Function0) this.extra);
                final SemanticsKey key = ActionKeys.primaryAction;
                final LabeledAction labeledAction = new LabeledAction(null, action);
                ((SemanticsConfig) scope).set(key, labeledAction);
                return result;
            }
            case 0: {
                final DisposableScope scope = (DisposableScope) p;
                final PopupLayout popup = (PopupLayout) this.captured;
                // The popup is added to its window manager before its content is set. A
                // DisposeAction holding the popup is returned in place of Unit.
                popup.windowManager.addView(popup, popup.layoutParams);
                popup.updateContent((PopupContent) this.extra);
                return new DisposeAction(popup, 7);
            }
        }
    }
}
