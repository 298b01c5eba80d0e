/*
 * Reacts to each sharing command by its ordinal: START collects the upstream into the sink, STOP
 * does nothing, and STOP_AND_RESET_REPLAY_CACHE resets the replay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand as LoadState

/** shareIn / stateIn's sharing coroutine: follows each SharingCommand (kotlinx.coroutines' launchSharing). */
class EmitStateLambda(
    val collector: SuspendFlowAction,
    val sink: MutableSinkFlow,
    val value: Any?
) {
    suspend fun invoke(state: LoadState) {
        when (state.ordinal) {
            0 -> collector.collect(sink)
            2 -> {
                val noValue = NO_VALUE
                // Without an initial value the replay cache is emptied; otherwise the initial
                // value is emitted back into it.
                if (value === noValue) {
                    sink.resetReplayCache()
                } else {
                    sink.tryEmit(value)
                }
            }
        }
    }
}
