/*
 * Suspends until the next pointer event arrives in the Main pass, then returns it.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerAwaitScope
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass

internal suspend fun PointerAwaitScope.MainDispatchCoroutine(): Any? =
    awaitPointerEvent(PointerPass.Main)
