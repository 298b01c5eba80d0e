/*
 * Exposes Kotlin's result check, lifecycle's viewModelScope and kotlinx.coroutines calls as plain
 * functions, so code that holds suspend lambdas as untyped Function2 values can use them. Each one
 * casts and delegates, keeping no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.cancellation.CancellationException

/** Kotlin and kotlinx.coroutines calls (and lifecycle's viewModelScope) under this name. */
object CoroutineHelpers {
    /** kotlin.Result's check in a compiled suspend body: rethrows a failure it was resumed with (the raw resumed value). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Any resumed value that is not a Result.Failure is the plain result and passes through
        // without effect.
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun cancel(context: CoroutineContext, cause: CancellationException?) = context.cancel(cause)

    suspend fun delayMillis(millis: Long) = delay(millis)

    @Suppress("UNCHECKED_CAST")
    suspend fun editStore(store: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)

    /**
     * coroutineScope returns the block's value only after every child started in the block has
     * finished.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInScope(block: Function2<*, *, *>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
