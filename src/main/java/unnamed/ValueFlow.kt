package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The view models' state flows under the name they are declared with: a kotlinx.coroutines
 * MutableStateFlow, every member handed on to it. */
class ValueFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
