package unnamed

import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// The parts SyncEventsContinuation hands its steps. The sync's callback gets ScreenLambda's codes:
// 0 synced, 1 an upload failed, 2 no internet, 11 the session is over.

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.report(code: Int) {
    (this as (Any?) -> Any?).invoke(code)
}

/** Runs once no event is queued at the start: nothing is left to send. */
class SyncStartAction(private val viewModel: Sync_ViewModel, private val callback: Function1<*, *>) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        // When nothing is queued at the start, that still counts as synced, code 0.
        callback.report(0)
    }
}

/** Runs once no event is queued after a page: the loop ends with [code]. */
class SyncFinishedAction(
    private val hasMore: Ref.BooleanRef,
    private val viewModel: Sync_ViewModel,
    private val callback: Function1<*, *>,
    private val code: Int,
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        // The flag is cleared before reporting, so the loop stops after this page even if the
        // callback throws.
        hasMore.element = false
        callback.report(code)
    }
}

/** Offline: no internet. */
class OfflineNotifier(private val callback: Function1<*, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Code 2: no internet.
        callback.report(2)
    }
}

/** An event the server did not take: the sync stops. */
class UploadFailedNotifier(private val callback: Function1<*, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Code 1: an upload failed.
        callback.report(1)
    }
}

/** An event left the queue: the counts are taken again. */
class UploadSucceededNotifier(private val viewModel: Sync_ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countQueues()
    }
}

/** After a 401/403: the session is over. */
class UnauthorizedAction(private val kind: Int, private val viewModel: Sync_ViewModel, private val callback: Function1<*, *>) : suspend () -> Unit {
    override suspend fun invoke() {
        // Code 11: the session is over.
        callback.report(11)
    }
}

/**
 * One event file's upload progress (bytes of this file sent so far), added to [uploaded], the
 * bytes of all the event's files, into reposProgress.
 */
class UploadProgressListener(
    private val uploaded: Ref.LongRef,
    private val fileSize: Long,
    private val viewModel: Sync_ViewModel,
) : (Long) -> Unit {
    private var sent = 0L

    override fun invoke(bytes: Long) {
        // Only the change since the last report is added, because bytes is the running total for
        // this file. Example: reports of 100 then 250 add 100 and then 150.
        uploaded.element += bytes - sent
        sent = bytes
        // A zero or negative fileSize is skipped to avoid dividing by it. Example: 250 bytes
        // uploaded with fileSize 1000 gives 0.25.
        if (fileSize > 0) viewModel.reposProgress.floatValue = uploaded.element.toFloat() / fileSize
    }
}

/** SyncLoop's collector: each count the flow gives is the view model's count of queue [table] (0 messages). */
class SyncCollector(private val viewModel: Sync_ViewModel, private val table: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The raw count is passed on; the view model reads it for this table.
        viewModel.recordCount(table, value)
    }
}
