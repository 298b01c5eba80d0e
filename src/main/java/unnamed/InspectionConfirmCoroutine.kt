/*
 * Reads the id of the pending line confirmation and launches a confirm task for it on the IO
 * dispatcher without waiting. It then runs SetConfirmShowSuspend on the main dispatcher and
 * suspends until that finishes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun InspectionConfirmCoroutine(owner: InspectionViewModel2, confirmFlow: (Any?) -> Unit) {
    // The cast throws if the current confirm state is not InspectionLineConfirmData.
    val id = (InspectionViewModel2.lineConfirmState.value as InspectionLineConfirmData).id
    val callback = IndexedCallback(11, confirmFlow)
    owner.viewModelScope.launch(Dispatchers.IO, block = ConfirmLineTask(id, owner, null, callback, true) as suspend CoroutineScope.() -> Unit)
    val mainDispatcher = Dispatchers.Main
    val showConfirm = SetConfirmShowSuspend(owner, null)
    withContext(mainDispatcher, showConfirm as suspend CoroutineScope.() -> Any?)
}
