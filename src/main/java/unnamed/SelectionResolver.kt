/*
 * Follows one selected pointer through a gesture, keeping the current change in resultRef and any
 * handover in selectedRef. Each iteration reads a Main-pass event, then a Final-pass event, and
 * the loop stops once all changes are up, any is consumed or out of bounds, or the Final pass
 * shows a consumption.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.jvm.internal.Ref

class SelectionResolver(
    private val selectedRef: Ref.ObjectRef<PointerInputChange>,
    private val resultRef: Ref.ObjectRef<PointerInputChange?>
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        var finished = false
        while (!finished) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                // Setting the flag does not cut the iteration short, so the Final-pass wait and
                // the ref updates below still run.
                finished = true
            }
            if (event.changes.fastAny { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                finished = true
            }

            // The final pass shows whether another handler consumed the change.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.fastAny { it.isConsumed }) {
                finished = true
            }

            // When isPointerUp holds for the selected id, the first pressed change takes over in
            // both refs; otherwise resultRef gets the change with the selected id, or null.
            if (event.isPointerUp(selectedRef.element.id)) {
                val winner = event.changes.fastFirstOrNull { it.pressed }
                if (winner != null) {
                    selectedRef.element = winner
                    resultRef.element = winner
                } else {
                    finished = true
                }
            } else {
                resultRef.element = event.changes.fastFirstOrNull { it.id == selectedRef.element.id }
            }
        }
    }
}
