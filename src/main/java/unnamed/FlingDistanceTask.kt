/*
 * Carries out a fling on a scroll target by running the fling behavior's decay animation from
 * value 0 at the given velocity. Each frame's change in value goes to scrollBy, and the velocity
 * left over is returned. The fling stops early when scrollBy takes noticeably less than it was
 * offered, as happens at a scroll edge, and cancellation then reports the velocity at that moment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.AnimationState as AnimState
import androidx.compose.animation.core.AnimationVector1D as Vector1D
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate as runAnimation
import androidx.compose.foundation.gestures.DefaultFlingBehavior as ScrollFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope as ScrollConsumer
import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingDistanceTask(
    private val velocity: Float,
    private val source: ScrollFlingBehavior,
    private val listener: ScrollConsumer
) {
    suspend operator fun invoke(): Float {
        // A velocity whose magnitude is 1 or less skips the animation and is returned unchanged.
        // NaN also fails this check and is returned as it is.
        if (!(abs(velocity) > 1f)) return velocity
        var velocityLeft = velocity
        var lastValue = 0f
        val typeConverter = Float.VectorConverter
        val animatable = AnimState(
            typeConverter,
            0f,
            Vector1D(velocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false
        )
        try {
            val decayAnim = DecayAnimation(
                animationSpec = source.flingDecay,
                typeConverter = typeConverter,
                initialValue = animatable.value,
                initialVelocityVector = animatable.velocityVector
            )
            animatable.runAnimation(decayAnim, Long.MIN_VALUE) { val scope = this
                val value = scope.value
                // Each delta is measured from the previous frame's value, so a frame scrolls only
                // the distance that is new since the last one.
                val delta = value - lastValue
                val consumed = listener.scrollBy(delta)
                lastValue = value
                velocityLeft = scope.velocity
                // More than 0.5 left unconsumed, such as a delta of 10 with 9.2 consumed, cancels
                // the animation.
                if (abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
            }
        } catch (e: CancellationException) {
            velocityLeft = (animatable.typeConverter.convertFromVector.invoke(animatable.velocityVector) as Number).toFloat()  // Get cancelled velocity
        }
        return velocityLeft
    }
}
