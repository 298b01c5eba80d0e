package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's state flow under the name it is declared with: a kotlinx.coroutines
 * MutableStateFlow, every member handed on to it (as [ValueFlow]). */
class StateFlowHolder<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
