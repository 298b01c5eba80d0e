/*
 * Animates the host's animatable to 1 over 225 ms with the standard easing.
 */
package unnamed

import androidx.compose.animation.core.tween

suspend fun runAnimationStartJob(host: AnimationHost) {
  host.animatable.animateTo(1f, tween(durationMillis = 225, easing = AnimationEasings.standard))
}
