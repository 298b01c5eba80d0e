/*
 * Two-argument lambda with two shared instances, selected by kind. Kind 0 unboxes two IntSize
 * values, then returns the same spring built from 400.0f and a size packed from 1 by 1, whatever
 * the inputs. Kind 1 returns true only when both EnterExitState arguments are PostExit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.EnterExitState;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class TransitionLambda extends Lambda implements Function2 {

    public final int kind;

    public static final TransitionLambda SpringLambda = new TransitionLambda(0);

    public static final TransitionLambda ExitLambda = new TransitionLambda(1);

    public TransitionLambda(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean result = true;
        switch (this.kind) {
            case 0:
                long from = IntSizeBoxes.unbox(obj);
                long to = IntSizeBoxes.unbox(obj2);
                Map thresholds = ThresholdTable.VALUES;
                long packed = SizePacking.pack(1, 1);
                return Animations.spring(400.0f, IntSizeBoxes.box(packed), 1);
            default:
                EnterExitState exitState = (EnterExitState) obj;
                EnterExitState exitState2 = (EnterExitState) obj2;
                // For example, PostExit and PostExit give true, while Visible and Visible, or
                // PostExit and Visible, give false.
                return exitState != exitState2 || exitState2 != EnterExitState.PostExit ? false : result;
        }
    }
}
