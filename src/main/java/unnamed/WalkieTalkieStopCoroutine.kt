package unnamed

import android.media.MediaPlayer
import com.draronex.pasbanguard.R

import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun WalkieTalkieStopCoroutine(model: WalkieTalkie_ViewModel, scope: CoroutineScope) {
    val current = model.pushMessage.value
    // A push from another user plays the incoming chirp and opens the private channel instead of
    // stopping.
    if (current != null && current != model.dataStore.currentUser.first()) {
        model.stopSecondaryPlayer()
        model.secondaryAudioPlayer = MediaPlayer.create(model.application, R.raw.chirp_incoming).apply {
            setOnCompletionListener { mp -> mp.release(); model.secondaryAudioPlayer = null }
            start()
        }
        model.privateActive.value = true
    } else {
        model.viewModelScope.launch(block = PushStateTask(model, true, null))
        // The recording job is cancelled before the recorder is stopped and released.
        model.job?.cancel(null)
        // Errors while stopping or releasing the recorder are caught and dropped.
        try {
            val recorder = model.audioQueue
            recorder.isRecording = false
            recorder.audioRecord?.stop()
            recorder.audioRecord?.release()
            recorder.audioRecord = null
        } catch (t: Throwable) { Result.failure<Unit>(t) }
    }
}

/**
 * What the walkie-talkie button launches in the view model's scope on release: runs
 * WalkieTalkieStopCoroutine in the launched coroutine's scope. [completion] is what the compiled
 * caller passes (null); launch gives the coroutine its own.
 */
class PushToTalkStopTask(
    private val model: WalkieTalkie_ViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WalkieTalkieStopCoroutine(model, scope)
}
