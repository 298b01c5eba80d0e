package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body written as a class, in the form compiled suspend lambdas have: a Function2 of
 * (receiver, continuation) that returns the result or COROUTINE_SUSPENDED. launch, withContext and
 * DataStore.edit take it as their block.
 */
abstract class CoroutineBody<R> : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(receiver: R)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // run is wrapped in a new lambda, so a suspension inside it returns COROUTINE_SUSPENDED
        // here and completion is resumed later.
        val body: suspend () -> Any? = { run(receiver as R) }
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)
    }
}
