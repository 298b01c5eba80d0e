/*
 * Registers a listener that forwards tracker state to the producer, then suspends until the
 * producer closes, running a close action built from that listener.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ObserverRegistrationCoroutine(host: TrackerController, item: ProducerScope<Any?>) {
    val listener = StateListener(host, item)
    val tracker = host.tracker
    synchronized(tracker.lock) {
        if (tracker.listeners.add(listener)) {
            // Only the first listener reads the initial state and starts tracking; later ones just
            // receive currentState.
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readState()
                LogProvider.get().debug(TrackerLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}")
                tracker.startTracking()
            }
            listener.onStateChanged(tracker.currentState)
        }
    }
    val onClose = DispatchingAction(19, host, listener)
    item.awaitClose(onClose)
}
