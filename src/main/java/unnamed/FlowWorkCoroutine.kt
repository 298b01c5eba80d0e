/*
 * Wraps one suspending call to FlowRunner.invoke as a two-argument coroutine body. invoke makes a
 * fresh instance via create and starts invokeSuspend with a successful Unit result. The body
 * finishes with Unit in one of two ways: at once when the call does not suspend, or on resumption
 * with label 1, where a failed result is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.jvm.functions.Function2 as SuspendFunction2

/**
 * Coroutine body that suspends on [FlowRunner.invoke].
 */
class FlowWorkCoroutine(
    val flow: FlowRunner,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation, Any?> {

    /**
     * 0 before the call and 1 after it. Resuming with any other value raises
     * IllegalStateException.
     */
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        FlowWorkCoroutine(flow, completion as Continuation)

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? =
        (create(p1, p2) as FlowWorkCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                label = 1
                // If invoke suspends, this body is resumed later with label 1.
                if (flow.invoke(this) == suspended)
                    return suspended
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
