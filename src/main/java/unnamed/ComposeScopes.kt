package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher

/** lifecycle's ViewModel.viewModelScope, as ComposeLambda calls it. */
object ComposeScopes {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

/** kotlinx.coroutines' GlobalScope: work that outlives the view model (the selfie's file cleanup). */
object GlobalTaskScope {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val instance: CoroutineScope = GlobalScope
}

/** Dispatchers.Main, as ComposeLambda names it. */
object MainDispatch {
    @JvmField
    val main: MainCoroutineDispatcher = MainDispatchers.main
}
