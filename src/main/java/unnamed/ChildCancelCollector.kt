package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.ChildCancelledException

/**
 * On every value, cancels and joins the previously launched job, then launches
 * a new undispatched one for the new value.
 */
class ChildCancelCollector(
    val holder: JobHolder,
    val scope: CoroutineScope,
    val collector: FlowCollectorTarget,
    val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (holder.job as Job?)?.let {
            it.cancel(ChildCancelledException())
            it.join()
        }
        // UNDISPATCHED starts the job on this thread until its first suspension.
        holder.job = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = FlowEmitCoroutine(collector, upstream, value, null)
        )
    }
}
