package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.ComposablesKt;

/**
 * The screens' short messages to the guard (error, warning, success, info and plain toasts) and the
 * Compose runtime's "invalid applier" failure, as the code calls them.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, in practice the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String message) {
        // Errors and warnings stay on screen for LENGTH_LONG. Success, info and plain messages use
        // LENGTH_SHORT.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showWarning(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showSuccess(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The node's applier is not the one the composable was written for. */
    public static void fail() {
        // invalidApplier always throws IllegalStateException. fail, throwApplierMissing and
        // invalidApplier all end in it, so none of them returns.
        ComposablesKt.invalidApplier();
    }

    public static void throwApplierMissing() {
        invalidApplier();
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
