/*
 * Starts tap handling in the given scope. It wraps the pointer scope in PressEventsImpl, builds a
 * TapGestureLoop from the three callbacks and transform, and passes it with upstream to
 * awaitEachGesture.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CombinedFlowCoroutine(
    val upstream: PointerScope,
    val first: Function1<Any?, Any?>,
    val second: Function1<Any?, Any?>,
    val third: Function1<Any?, Any?>,
    val transform: suspend (Any?, Any?) -> Any?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val pressScope = upstream.let { PressEventsImpl(it) }
        val gestureLoop = TapGestureLoop(scope, transform, first, second, third, pressScope, null)
        ColumnIndexUtil.awaitEachGesture(upstream, gestureLoop)
    }
}
