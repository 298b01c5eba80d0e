package unnamed

import com.draronex.pasbanguard.data.DataOrException

// What ResponseHandlerCoroutine and InspectionViewModel2's init name of the view model.

/** The fetched inspection result ResponseHandlerCoroutine answers. */
val InspectionViewModel2.resultState: androidx.compose.runtime.MutableState<DataOrException<*, *, *>>
    get() = responseState

/** The repository ResponseHandlerCoroutine retries through. */
val InspectionViewModel2.repository: PasbanRepository
    get() = responseRepository

/**
 * Run for the life of [viewModel] (its init, on the IO dispatcher): keeps the line-confirm overlay in
 * step with the confirm state, taking it down on the main thread once the state no longer shows it.
 */
suspend fun observeInspectionLine(viewModel: InspectionViewModel2) {
    // collect suspends until the flow ends or the calling coroutine is cancelled, so this function
    // normally does not return.
    InspectionViewModel2.lineConfirmState.collect { state ->
        if (!state.show && InspectionViewModel2.overlay != null) {
            // Only the dismissal moves to the main thread; collecting stays on the dispatcher this
            // was started on.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { InspectionViewModel2.dismissOverlay() }
        }
    }
}

/**
 * After the started line [row] was fetched (ResponseHandlerCoroutine, on the IO dispatcher): the
 * line is stopped (stopStartedLine).
 */
suspend fun persistResponse(viewModel: InspectionViewModel2, row: Int) {
    viewModel.stopStartedLine(row)
}
