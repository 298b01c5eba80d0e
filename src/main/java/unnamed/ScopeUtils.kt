@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** lifecycle's viewModelScope, kotlin.Result's failure and kotlinx's coroutineScope under this name. */
object ScopeUtils {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * Same result as scopeOf.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The value a continuation is resumed with to deliver [exception] (kotlin.createFailure). */
    @JvmStatic
    fun failureOf(exception: Throwable): Any = createFailure(exception)

    /**
     * block must be a suspend lambda with a CoroutineScope receiver; any other shape fails only
     * when invoked. Returns after all child coroutines finish.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Function2<*, *, *>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
