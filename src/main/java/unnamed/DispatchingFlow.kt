/*
 * Wraps supplier so that collecting it routes every value through a collector chosen by
 * identifier, with caseId supplying that collector's function or action and the collector passed
 * to collect receiving the results. Identifier 1 also ends collection without an error when its
 * own collector aborts the flow.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref.BooleanRef as BooleanHolder

class DispatchingFlow(val supplier: ValueFlow, val caseId: Any, val identifier: Int) : ValueFlow {
    override suspend fun collect(dc: ValueCollector) {
        when (identifier) {
            // Identifier 0 gives GuardedCollector a fresh BooleanHolder on each collect, so the
            // flag is never shared between collections.
            0 -> supplier.collect(GuardedCollector(BooleanHolder(), dc, caseId as ComposeFunction))
            1 -> {
                val myFlowCollector = AbortingCollector(caseId as ComposeFunction, dc)
                try {
                    supplier.collect(myFlowCollector)
                } catch (it: AbortFlowException) {
                    // Only the abort raised by this collector ends the flow quietly.
                    if (it.owner !== myFlowCollector) {
                        throw it
                    }
                }
            }
            2 -> supplier.collect(CollectorLambda(8, dc, caseId as ComposeFunction))
            else -> supplier.collect(CollectorLambda(6, dc, caseId as CollectAction))
        }
    }
}
