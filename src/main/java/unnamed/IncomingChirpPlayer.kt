/*
 * Reacts to an incoming private channel signal. If a push message is pending and differs from the
 * data store's first value, it stops the current private player, plays the incoming chirp, stores
 * the new player and marks the private side active. Otherwise it launches a state task and swaps
 * the receiver job for a new one on the worker dispatcher.
 */
package unnamed

import android.media.MediaPlayer
import com.draronex.pasbanguard.R.raw as SoundResources
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel

internal class IncomingChirpPlayer(
    private val viewModel: WalkieTalkiePrivate_ViewModel,
    private val channelName: String,
) {
    suspend fun play() {
        val model = viewModel
        val name = channelName
        if (model.pushMessage.value != null) {
            val previous = model.pushMessage.value
            if (previous != FlowOperations.first(model.dataStore.valueFlow)) {
                model.stopPrivatePlayer()
                val player = MediaPlayer.create(model.application, SoundResources.chirp_incoming)
                player.setOnCompletionListener(PrivateModelListener(model, 0))
                player.start()
                model.privateAudioPlayer = player
                model.privateActive.value = true
                return
            }
        }
        CoroutineBuilders.launchJob(ScopeHelpers.scopeOf(model), null, 0, PrivateStateTask(model, false, name, null), 3)
        val previousJob = model.job
        // The old job is cancelled before `model.job` is overwritten, so it is not left running
        // unreferenced.
        previousJob?.cancel(null)
        model.job = CoroutineBuilders.launchJob(
            ScopeFactory.create(DispatcherSet.worker),
            null,
            0,
            PrivateReceiverTask(model, name, null),
            3
        )
    }
}
