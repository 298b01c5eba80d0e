package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs an action once, on the view's next pre-draw. */
public final class PreDrawListenerUtils {
    private PreDrawListenerUtils() {
    }

    /**
     * The listener removes itself after the first pre-draw, and also when the view detaches.
     */
    public static OneShotPreDrawListener addOnPreDraw(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
