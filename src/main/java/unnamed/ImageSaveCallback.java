/*
 * Handles the result of an image capture. On success it clears the capture flag and launches
 * StopServiceCoroutine on the IO dispatcher in the global scope. It then resolves the saved
 * content URI to a file path and hands that path to onPathSaved. It shows a saved toast and calls
 * onComplete last.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.camera.core.ImageCaptureException;
import kotlin.jvm.functions.Function1;

public final class ImageSaveCallback implements ImageCaptureCallback {
    public final Context context;
    public final CaptureHolder controller;
    public final Function0 onComplete;
    public final Function1 onPathSaved;

    public ImageSaveCallback(CaptureHolder controller, Context context, Function0 onComplete) {
        // onPathSaved is set to NoOpClickHandler.INSTANCE, since the constructor takes no
        // parameter for it.
        NoOpClickHandler onPathSaved = NoOpClickHandler.INSTANCE;
        this.controller = controller;
        this.context = context;
        this.onComplete = onComplete;
        this.onPathSaved = onPathSaved;
    }

    @Override
    public final void onImageSaved(SaveResult outputFileResults) {
        CaptureHolder captureController = this.controller;
        // The flag is cleared at once on the calling thread; the stop coroutine is only launched,
        // not awaited.
        captureController.isCapturing = false;
        CoroutinesKt.launch(GlobalScope.INSTANCE, IoDispatchers.INSTANCE, 0, new StopServiceCoroutine(captureController, null), 2);
        Context context = this.context;
        Uri imageUri = outputFileResults.savedUri;
        String imagePath = null;
        // With a null saved URI the lookup is skipped and imagePath stays null, so onPathSaved is
        // not called, but the toast and onComplete still run.
        if (imageUri != null) {
            // Look up the file path of the saved image through the content resolver
            try (Cursor cursor = context.getContentResolver().query(imageUri, new String[]{"_data"}, null, null, null)) {
                if (cursor != null) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the _data column
                    // is absent. A null cursor is skipped, and a non-null cursor is closed when
                    // the try block exits.
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    cursor.moveToFirst();
                    imagePath = cursor.getString(columnIndex);
                }
            }
        }
        if (imagePath != null) {
            this.onPathSaved.invoke(imagePath);
        }
        ImageSavedToast.show(context);
        this.onComplete.invoke();
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // Errors get a null check; capture is stopped and onComplete runs, without a toast.
        Checks.checkNotNullParameter(exception, "exception");
        CaptureHolder captureController = this.controller;
        captureController.isCapturing = false;
        CoroutinesKt.launch(GlobalScope.INSTANCE, IoDispatchers.INSTANCE, 0, new StopServiceCoroutine(captureController, null), 2);
        this.onComplete.invoke();
    }
}
