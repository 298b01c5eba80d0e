package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerInputChange as PointerSample

// Waits for a sample that is at least 40 ms newer than the given one
suspend fun PointerScope.DelayedFetchCoroutine(clock: PointerSample): PointerSample {
    val startMillis = clock.uptimeMillis

    viewConfiguration.doubleTapMinTimeMillis
    val endTime = startMillis + 40
    var current: PointerSample

    do {
        // Samples arriving earlier than 40 ms after the start are skipped; e.g. start 1000 returns
        // the first sample at 1040 or later.
        current = awaitFirstDown()
    } while (current.uptimeMillis < endTime)

    return current
}
