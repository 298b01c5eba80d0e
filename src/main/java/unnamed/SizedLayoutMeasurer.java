package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

/**
 * Reports a fixed width and height and hands all measurement to a delegate built on the same size.
 */
// animation-core's VectorizedTweenSpec: duration and delay in ms, over a float tween of the easing.
public final class SizedLayoutMeasurer implements VectorizedDurationBasedAnimationSpec {
    public final VectorizedFloatAnimationSpec delegate;
    public final int height;
    public final int width;

    public SizedLayoutMeasurer(int i, int i2, Easing config) {
        this.width = i;
        this.height = i2;
        this.delegate = new VectorizedFloatAnimationSpec(new FloatTweenSpec(i, i2, config));
    }

    @Override
    public final int getDurationMillis() {
        return this.width;
    }

    @Override
    public final int getDelayMillis() {
        return this.height;
    }

    @Override
    public final AnimationVector getValueFromNanos(long j, AnimationVector textMeasureInput, AnimationVector textMeasureInput2, AnimationVector textMeasureInput3) {
        return this.delegate.getValueFromNanos(j, textMeasureInput, textMeasureInput2, textMeasureInput3);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector textMeasureInput, AnimationVector textMeasureInput2, AnimationVector textMeasureInput3) {
        return this.delegate.getVelocityFromNanos(j, textMeasureInput, textMeasureInput2, textMeasureInput3);
    }
}
