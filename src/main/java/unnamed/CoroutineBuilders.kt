package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch and withContext under the names the callers use. */
object CoroutineBuilders {
    /** launch$default as the compiled callers pass it: context, start and the defaults mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutinesKt.launch(scope, context, start, block, defaults)

    /**
     * This is the same call as launch: defaults bit 1 gives an empty context and bit 2 the DEFAULT
     * start.
     */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, defaults: Int): Job =
        CoroutinesKt.launch(scope, context, start, block, defaults)

    /**
     * This is the Kotlin callers' form, with an empty context and the default start.
     */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** launchJob with a task class written in Kotlin (a suspend function of the scope, which the
     * JVM sees as the same Function2 of scope and continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("launchTask")
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        CoroutinesKt.launch(scope, context, start, block as Function2<*, *, *>, defaults)

    /**
     * It returns block's result. The block runs in the given context, and the caller resumes in
     * its own.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** withContext with a compiled suspend lambda (a Function2 of scope and continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("withContextBlock")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
