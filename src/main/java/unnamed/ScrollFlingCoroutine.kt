package unnamed

/**
 * Returns the result of the scroll logic's suspending fling for the given velocity.
 */
suspend fun ScrollFlingCoroutine(host: ScrollHost, velocity: Long): Any? {
    val scrollLogic = host.scrollLogic
    return androidx.compose.foundation.gestures.a.a(scrollLogic, velocity)
}
