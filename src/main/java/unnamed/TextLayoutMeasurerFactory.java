package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Builds a layout measurer for each request it is given.
 */
// animation-core's DurationBasedAnimationSpec.
public interface TextLayoutMeasurerFactory extends FiniteAnimationSpec {
    VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter request);
}
