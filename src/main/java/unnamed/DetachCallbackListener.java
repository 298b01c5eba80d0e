/*
 * Cancels a Recomposer when its view leaves the window. Attach events are ignored, and on detach
 * the listener unregisters itself from the view before cancelling the recomposer, so a later
 * attach and detach of the same view does not reach it again.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Recomposer;

public final class DetachCallbackListener implements View.OnAttachStateChangeListener {
    public final View view;
    // Compose ui's lifecycle-aware window recomposer: the recomposer is cancelled on detach.
    public final Recomposer callback;

    public DetachCallbackListener(View view, Recomposer callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        //do nothing
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        callback.cancel();
    }
}
