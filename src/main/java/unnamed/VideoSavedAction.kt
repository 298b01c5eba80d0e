package unnamed

import android.content.Context
import androidx.navigation.NavController as ResultCallback

/**
 * A recorded video was taken as the event's video (DispatchingAction's case 23, moved here whole):
 * video_saved, then back to the event form (returnToForm, as CameraPage does). payload is the
 * context, arg the nav controller.
 */
class VideoSavedAction(val payload: Any?, val arg: Any?) : () -> Unit {
    override fun invoke() {
        val state = payload as Context
        val msg = state.resources.getString((AppStringIds.video_saved))
        ImageUtils.showToast(state, msg)
        returnToForm(arg as ResultCallback, "VideoScreen")
    }
}
