/*
 * Emits START at once when reps is above zero; otherwise waits startDelay, emits STOP and waits
 * only if stopDelay is positive, then always emits STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.delay

internal class LifecycleRepeater(private val onRepeat: RepeatConfig) {
    suspend operator fun invoke(timer: StateCollector, reps: Int) {
        if (reps > 0) {
            timer.emit(LoadState.START)
            return
        }
        delay(onRepeat.startDelay)
        if (onRepeat.stopDelay > 0) {
            timer.emit(LoadState.STOP)
            delay(onRepeat.stopDelay)
        }
        timer.emit(LoadState.STOP_AND_RESET_REPLAY_CACHE)
    }
}
