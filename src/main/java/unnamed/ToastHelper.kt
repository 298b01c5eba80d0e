package unnamed

import android.content.Context

/** The download result's toasts (NavStateRestorer / DownloadResultToast): plain toasts with the given text. */
object ToastHelper {
    /**
     * All three show the same plain toast; choosing success, error or warning changes nothing
     * visible.
     */
    @JvmStatic fun showSuccessToast(context: Context, text: String) = ImageUtils.showToast(context, text)

    @JvmStatic fun showErrorToast(context: Context, text: String) = ImageUtils.showToast(context, text)

    @JvmStatic fun showWarningToast(context: Context, text: String) = ImageUtils.showToast(context, text)
}
