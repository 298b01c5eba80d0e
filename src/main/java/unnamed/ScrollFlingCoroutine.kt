/*
 * Runs a fling animation on the scroll host's scrolling logic at the given packed velocity and
 * returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableNestedScrollConnection as ScrollHost
import androidx.compose.ui.unit.Velocity

suspend fun ScrollFlingCoroutine(host: ScrollHost, velocity: Long): Any? {
    val scrollLogic = host.scrollingLogic
    return scrollLogic.doFlingAnimation(Velocity(velocity))
}
