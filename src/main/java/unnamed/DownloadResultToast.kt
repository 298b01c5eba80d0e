/*
 * Turns a numeric download state into a toast whose level and text match it: success, download
 * error or a warning for a missing file.
 */
package unnamed

import android.content.Context

/** A download's result as a toast (NavStateRestorer's kind 1, moved here whole). */
class DownloadResultToast(val context: Context) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-numeric argument throws here, and any state other than 0, 1 or 2 shows no
        // toast.
        val downloadState = (p1 as Number).toInt()
        when (downloadState) {
            0 -> ToastHelper.showSuccessToast(context, context.resources.getString(AppStringIds.downlaod_done))
            1 -> ToastHelper.showErrorToast(context, context.resources.getString(AppStringIds.message_detail_file_download_error))
            2 -> ToastHelper.showWarningToast(context, context.resources.getString(AppStringIds.file_not_found))
        }
    }
}
