package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The Compose runtime's own types under the names the decompiled Kotlin files use for them.
// The files use them without type arguments, so each stands for the type over Any? (or *).
typealias MutableLiveState = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias ReadableState = State<Any?>
typealias ObservedState = State<Any?>
typealias ObservableState = State<Any?>
typealias IntStateImpl = MutableIntState
typealias NodeApplier = Applier<*>
typealias UiApplier = Applier<*>
