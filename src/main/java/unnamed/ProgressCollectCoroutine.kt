/*
 * Handles one press. It launches PressDownEffect in scope with the press offset, suspends until
 * awaitRelease returns, then launches PressReleaseEffect with that result. Both effects share
 * state and the interaction source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as ComposeKey

class ProgressCollectCoroutine(
    val scope: CoroutineScope,
    val state: MutableValue,
    val progress: ComposeKey
) {

    suspend operator fun invoke(collector: PressEvents, offset: Long) {
        CoroutinesKt.launch(scope, null, 0, PressDownEffect(state, offset, progress, null), 3)

        val showStop = (collector as PressEventsImpl).awaitRelease()
        CoroutinesKt.launch(scope, null, 0, PressReleaseEffect(state, showStop, progress, null), 3)
    }
}
