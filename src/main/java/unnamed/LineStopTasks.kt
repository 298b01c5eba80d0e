package unnamed

import com.draronex.pasbanguard.data.Status.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The coroutine bodies that stop a started line: the confirm dialog's answer (ScreenActionLambda
// label 7) runs InspectionFetchCoroutine for the selected line, or InspectionConfirmCoroutine, whose
// ConfirmLineTask stops the line the confirm state names.

/**
 * Stops the started line [lineId]: sent to stop-line-inspection when online, otherwise (or when
 * sending fails) kept in tbl_StopStartedInspectionLine for the sync; either way it leaves the
 * started lines.
 */
suspend fun InspectionViewModel2.stopStartedLine(lineId: Int): ResultStatus {
    val repository = responseRepository
    // The shared stop state stays loading after a failure: only a sent stop clears it.
    val sent = repository.isNetworkAvailable() && repository.stopLineInspection(lineId).loading == false
    // A stop that was not sent is queued for the sync before the line is removed, so it is not
    // lost.
    if (!sent) responseDataSource.insertStopsOfLine(lineId)
    responseDataSource.saveInspectionLineItem(lineId)
    // This is success even when the stop was only queued, so callers cannot tell sent from queued.
    return SuccessStatus
}

/**
 * The selected started line [lineId] (InspectionViewModel2.fetchInspectionData, whose answer
 * stops it); offline it is stopped at once and kept for the sync.
 */
class InspectionFetchCoroutine(
    private val lineId: Int,
    private val owner: InspectionViewModel2,
    completion: Any?,
    private val callback: ClickHandler,
    private val reTur: Boolean,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        if (owner.responseRepository.isNetworkAvailable()) {
            // Online, nothing is stopped here. fetchInspectionData answers through the callback.
            owner.fetchInspectionData(lineId, reTur) { callback(it) }
        } else {
            // Offline, the stop runs on IO. The callback then runs back in the body's own context.
            val result = withContext(Dispatchers.IO) { owner.stopStartedLine(lineId) }
            callback(result)
        }
    }
}

/** InspectionConfirmCoroutine's IO part: line [lineId] is stopped, then [callback] gets the result on the main thread. */
class ConfirmLineTask(
    private val lineId: Int,
    private val owner: InspectionViewModel2,
    completion: Any?,
    private val callback: ClickHandler,
    private val confirmed: Boolean,
) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        val result = owner.stopStartedLine(lineId)
        // The stop runs on the launching dispatcher. Only the callback is switched to the main
        // thread.
        withContext(Dispatchers.Main) { callback(result) }
    }
}

/** A result callback handed on to [target]; [index] is the caller's label (11: the line confirm). */
class IndexedCallback(private val index: Int, private val target: (Any?) -> Unit) : ClickHandler {
    override fun invoke(result: Any?): Any? {
        // The callback's own return value is dropped, and [index] is not read.
        target(result)
        return Unit
    }
}

/** The line the confirm state names (InspectionConfirmCoroutine). */
val com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData.id: Int get() = Id
