/*
 * Copies the selection Rect into IntBounds, has the handler capture the session for that area,
 * converts the result and passes it to onReady.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun ScrollCaptureCoroutine(
    handler: ScrollCaptureHandler,
    scrollCaptureSession: ScrollCaptureSession,
    selectionRect: Rect,
    onReady: Consumer<Rect>
) {
    // Convert selectionRect to an integer rect
    val composeRect = IntBounds(
        selectionRect.left,
        selectionRect.top,
        selectionRect.right,
        selectionRect.bottom
    )

    // onReady is called only after capture returns.
    val capturedRect = ScrollCaptureHandler.capture(handler, scrollCaptureSession, composeRect)

    val scrolledRect = androidx.compose.ui.graphics.a.u(capturedRect)

    onReady.accept(scrolledRect)
}
