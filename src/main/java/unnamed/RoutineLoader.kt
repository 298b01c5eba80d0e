/*
 * Streams routines from the view model's repository into its routineEvents state, skipping
 * consecutive equal values. If collecting throws any Exception, the callback runs on the main
 * dispatcher instead.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Routine.RoutineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class RoutineLoader(
    private val viewModel: RoutineViewModel,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.observeRoutines().distinctUntilChanged().collect {
                viewModel.routineEvents.value = it
            }
        } catch (e: Exception) {
            // The caught exception itself is not passed to the callback.
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }
}
