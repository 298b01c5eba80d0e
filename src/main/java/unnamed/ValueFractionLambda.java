/*
 * Computes one of five values from a shared AnchoredState on demand, with caseId choosing which.
 * The values are a progress fraction between anchors, the anchor map, a pair of anchors and
 * settled value, or one of two target-value estimates. Each call reads the state afresh and
 * nothing is cached, so results follow the state. invoke simply forwards to compute.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

public final class ValueFractionLambda extends Lambda implements Function0 {
    public final int caseId;
    public final AnchoredState state;

    public ValueFractionLambda(AnchoredState anchoredState, int caseId) {
        super(0);
        this.caseId = caseId;
        this.state = anchoredState;
    }

    @Override
    public final Object invoke() {
        return compute();
    }

    public final Object compute() {
        float other;
        int i = this.caseId;
        AnchoredState anchoredState = this.state;
        switch (i) {
            case 0:
                // Fraction of the way from the current anchor to the target anchor, clamped to [0, 1]
                float startPosition = anchoredState.anchors().positionOf(anchoredState.currentValue.getValue());
                // Signed gap between the two anchors' positions; it is negative when the target
                // position is smaller.
                float distance = anchoredState.anchors().positionOf(anchoredState.targetValue.getValue()) - startPosition;
                float abs = Math.abs(distance);
                // A NaN or near-zero gap reports 1.0 and skips the division.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    other = 1.0f;
                } else {
                    // Example: current anchor at 0, target at 200 and offset 50 gives 50 / 200 =
                    // 0.25. With current at 200, target at 0 and offset 150, the result is -50 /
                    // -200 = 0.25.
                    float fraction = (anchoredState.currentOffset() - startPosition) / distance;
                    other = 0.0f;
                    // Results within 1e-6 of 0 or 1 snap to that bound, and anything outside [0,
                    // 1] is clamped to it.
                    if (!(fraction < 1.0E-6f)) {
                        if (!(fraction > 0.999999f)) {
                            other = fraction;
                        } else {
                            other = 1.0f;
                        }
                    }
                }
                return Float.valueOf(other);
            case 1:
                return anchoredState.anchors();
            case 2:
                AnchorMap anchors = anchoredState.anchors();
                Object value = anchoredState.settledValue.getValue();
                return new ValuePair(anchors, value);
            case 3:
                Object target = anchoredState.dragTarget.getValue();
                // An active drag target is returned as is. Otherwise the answer is derived from
                // offset, and a NaN offset falls back to the current value.
                if (target == null) {
                    float offsetValue = anchoredState.offset.floatValue();
                    boolean hasOffset = !Float.isNaN(offsetValue);
                    MutableState currentState = anchoredState.currentValue;
                    if (hasOffset) {
                        Object current = currentState.getValue();
                        AnchorMap anchorMap = anchoredState.anchors();
                        float currentPosition = anchorMap.positionOf(current);
                        // When the offset sits exactly on the current anchor, or positionOf gives
                        // NaN for it, the current value is returned.
                        if (currentPosition != offsetValue && !Float.isNaN(currentPosition)) {
                            // An offset above the current anchor's position asks closestAnchor
                            // with true, otherwise with false; a null result falls back to the
                            // current value. Example: current at 0 and offset 40 passes true.
                            if (currentPosition < offsetValue) {
                                Object upper = anchorMap.closestAnchor(offsetValue, true);
                                return upper != null ? upper : current;
                            }
                            Object lower = anchorMap.closestAnchor(offsetValue, false);
                            return lower != null ? lower : current;
                        }
                        target = current;
                    } else {
                        target = currentState.getValue();
                    }
                }
                return target;
            default:
                // Default branch: with no drag target and a real offset, computeTarget receives
                // the offset, 0.0f and the current value; a NaN offset returns the current value
                // directly.
                Object result = anchoredState.dragTarget.getValue();
                if (result == null) {
                    float fallbackOffset = anchoredState.offset.floatValue();
                    if (Float.isNaN(fallbackOffset)) {
                        result = anchoredState.currentValue.getValue();
                    } else {
                        result = anchoredState.computeTarget(fallbackOffset, 0.0f, anchoredState.currentValue.getValue());
                    }
                }
                return result;
        }
    }
}
