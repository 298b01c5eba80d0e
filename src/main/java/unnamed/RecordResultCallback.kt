package unnamed

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController as ImageCallback
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import unnamed.AppStringIds as StringResources
import unnamed.CaptureOutcome as RecordResult

/** A finished recording: its file's uri (CaptureError is the failed one). */
class RecordSuccess(val uri: Uri?) : RecordResult

/**
 * A video recording's result (UiCallbackLambda's kind 1, moved here whole): a saved video becomes
 * the event's video, then VideoSavedAction (DispatchingAction's case 23) says so and goes back; a
 * failed one shows video_error. payload is the event's view model, arg1 the context, arg2 the
 * nav controller.
 */
object RecordResultCallback {
    /**
     * Always returns Unit. On success it throws ClassCastException unless payload, arg1 and arg2
     * are the view model, context and nav controller.
     */
    fun handle(p1: Any?, payload: Any?, arg1: Any?, arg2: Any?): Any? = run {
        val result = p1 as RecordResult
        if (result is RecordSuccess) {
            val viewModel = payload as Envent_ViewModel
            // A null uri yields the string "null" here, not a null path.
            val path = result.uri?.path.toString()
            val onSuccess = VideoSavedAction(arg1 as Context, arg2 as ImageCallback)

            // The save runs in the view model's scope, so leaving the screen does not cancel it.
            Coroutines.launch(
                CoroutineHelpers.viewModelScope(viewModel),
                null,
                0,
                VideoPathCoroutine(path, onSuccess, null),
                3
            )
        } else {
            // Any result other than RecordSuccess is reported as a video error.
            val context = arg1 as Context
            ImageUtils.showToast(context, context.resources.getString(StringResources.video_error))
        }
        Unit
    }
}
