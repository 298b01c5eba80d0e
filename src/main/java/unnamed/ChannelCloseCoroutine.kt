/*
 * Animates the draggable state of a closeable flow to CloseState.Closed, starting from the state's
 * current velocity. invoke builds a fresh instance through create and runs invokeSuspend.
 * invokeSuspend returns the suspension marker while the animation is still running. When it is
 * resumed, it rethrows any failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.jvm.functions.Function2 as SuspendFunction2

/**
 * Coroutine body that animates the state of [channel] to [CloseState.Closed].
 */
class ChannelCloseCoroutine(
    val channel: CloseableFlow,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation, Any?> {

    /**
     * Resumption point: 0 before the animation starts and 1 after it. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ChannelCloseCoroutine(channel, completion as Continuation)

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? =
        (create(p1, p2) as ChannelCloseCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.value
        val arena = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit

        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)

                label = 1
                val state = channel.draggableState
                val animation = DraggableAnimations.animateTo(
                    state,
                    CloseState.Closed,
                    state.velocityState.floatValue(),
                    this
                )
                // The inner expression turns any result other than the suspension marker into
                // Unit. So the body returns early only when animateTo suspends, and it is later
                // resumed in branch 1.
                if ((if (animation != arena) unit else animation) == arena)
                    return arena
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return unit
    }
}
