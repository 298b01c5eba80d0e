package unnamed;

import android.content.Context;

/**
 * ImageSaveCallback's word once the event's picture is saved (its onImageSaved line, moved here
 * whole: that file is left out). CameraPage shows it after the capture.
 */
public final class ImageSavedToast {
    private ImageSavedToast() {
    }

    public static void show(Context context) {
        // Shown as a short toast, and it needs a thread with a Looper.
        ImageUtils.showToast(context, context.getResources().getString(AppStringIds.image_saved));
    }
}
