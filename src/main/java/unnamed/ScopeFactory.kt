package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' CoroutineScope(context) factory under this name. */
object ScopeFactory {
    /**
     * Each call makes a new scope; if context has no Job, one is added so the scope can be
     * cancelled.
     */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
