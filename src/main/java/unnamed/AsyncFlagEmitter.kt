/*
 * Turns a press at a position into interactions. A launched job emits the press while the caller
 * waits for the release, and the order of events depends on whether that job has finished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

suspend fun CoroutineScope.emitAsyncFlag(
    pressScope: PressScope,
    position: Long,
    emitter: InteractionEmitter,
    handler: PressHandler
) {
    val delayJob = launch {
        val press = PressEvent(position)
        emitter.emit(press)
        handler.currentPress = press
    }
    val released = (pressScope as PressScopeImpl).awaitRelease()
    if (!delayJob.isActive) {
        // The press was already emitted; finish it according to the release result.
        val current = handler.currentPress
        // currentPress can be null here if the job ended without storing a press.
        if (current != null) {
            val end = if (released) ReleaseEvent(current) else CancelEvent(current)
            emitter.emit(end)
        }
        handler.currentPress = null
        return
    }
    // If the job had not finished, it is cancelled. A press that was released still emits both
    // press and release, and a cancelled one emits nothing.
    delayJob.cancelAndJoin()
    if (!released) {
        handler.currentPress = null
        return
    }
    val press = PressEvent(position)
    val release = ReleaseEvent(press)
    emitter.emit(press)
    emitter.emit(release)
    handler.currentPress = null
}
