/*
 * Watches startedInspectionLine and, on each change, recomputes its current item; a newer line
 * cancels any unfinished lookup, and each result goes to onCurrentLineItem.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun MainViewModel.startedInspectionLineFlow() {
    snapshotFlow { startedInspectionLine }
        .mapLatest { lineX -> getCurrentLineItem(lineX) }
        .collect { currentLineItem -> onCurrentLineItem(currentLineItem) }
}
