/*
 * Suspends until the holder's source flow yields its first value, and returns it.
 */
package unnamed

class FetchDataLambda(val holder: DispatchersHolder) {
    suspend fun invoke(): Any? {
        val dispatchers = holder.dispatchers
        return FlowOps.firstOf(dispatchers.sourceFlow)
    }
}
