/*
 * Collects a flow of nullable strings so that each new value cancels the job started for the
 * previous value and waits for it to finish before launching function with the new one. At most
 * one job is kept running, and the shared holder refers to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.ChildCancelledException as PreviousJobCancelledException

class CoroutineLauncher(
    private val holder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val function: suspend (String?) -> Unit
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        holder.element?.let { oldJob ->
            // cancel the previous job and wait until it has finished
            oldJob.cancel(PreviousJobCancelledException())
            oldJob.join()
        }
        // UNDISPATCHED runs function on the emitting thread until its first suspension, so emit
        // returns only after that point.
        holder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            function(value) // run the actual suspend function
        }
    }

    companion object {
        /** kotlinx.coroutines' launch$default as the compiled callers pass it. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
            CoroutinesKt.launch(scope, context, start, block, defaults)
    }
}
