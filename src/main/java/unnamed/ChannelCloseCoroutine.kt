package unnamed

/**
 * Coroutine body that animates the state of [channel] to [CloseState.Closed].
 */
class ChannelCloseCoroutine(
    val channel: CloseableFlow,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation): Continuation =
        ChannelCloseCoroutine(channel, completion)

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? =
        (create(p1, p2) as ChannelCloseCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val arena = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit

        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)

                label = 1
                // The animation starts from the state's current velocity, so closing continues an
                // ongoing drag smoothly.
                val state = channel.draggableState
                val animation = DraggableAnimations.animateTo(
                    state,
                    CloseState.Closed,
                    state.velocityState.floatValue(),
                    this
                )
                // Returning the suspended marker means this body resumes later at label 1.
                if ((if (animation != arena) unit else animation) == arena)
                    return arena
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return unit
    }
}
