/*
 * Forwards a pointer change to a press callback, passing the scope and the change's position
 * rewrapped from its packed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScopeImpl as PressScopeImpl
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange

suspend fun updateSuspendedState(
    onPress: suspend (PressScopeImpl, PackedOffset) -> Unit,
    scope: PressScopeImpl,
    change: PointerChange
) {
    onPress(scope, PackedOffset(change.position.packedValue))
}
