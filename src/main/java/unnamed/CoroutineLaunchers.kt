package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** kotlinx.coroutines' withContext and launch as the compiled callers pass them. */
object CoroutineLaunchers {
    /** withContext(context, block) with a compiled suspend lambda. */
    suspend fun runOn(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        CoroutineBuilders.withContext(context, block)

    /** launch$default: context (or none), start, block and the defaults mask. */
    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutinesKt.launch(scope, context, start, block, defaults)
}
