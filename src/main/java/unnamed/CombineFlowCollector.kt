package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A flow whose behaviour depends on [mode]: 0 combines the flows held in [payload],
 * 1 emits [payload] as its only value, and any other mode runs [payload] as a block
 * against a context-checking collector.
 */
class CombineFlowCollector(
    @JvmField val payload: Any?,
    @JvmField val mode: Int,
) : ValueFlow {

    /**
     * Tags the block as mode 2, so collect runs it through the context-checking branch.
     */
    constructor(block: suspend (ContextCheckingCollector) -> Unit) : this(block, 2)

    override suspend fun collect(collector: CollectorScope) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<ValueFlow>
                val arrayFactory = FlowArrayFactory(flows, 14)
                val transform = CombineTransform(1, null)
                val combineBlock = CombineBlock(null, arrayFactory, transform, collector, flows)
                // collect resumes only when the scope coroutine completes. The block starts
                // undispatched in the caller's context.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scopeCoroutine = FlowScopeCoroutine(continuation, continuation.context)
                    startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, combineBlock)
                }
            }

            1 -> collector.emit(payload)

            else -> {
                val checkedCollector = ContextCheckingCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (payload as suspend (ContextCheckingCollector) -> Unit)(checkedCollector)
                } finally {
                    // Runs even when the block throws or is cancelled, so the checking collector
                    // is released on every exit.
                    checkedCollector.releaseIntercepted()
                }
            }
        }
    }
}
