/*
 * Gives Java callers a ViewModel's viewModelScope, which the lifecycle library cancels once the
 * model is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle's viewModelScope under this name. */
object ScopeHelpers {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
