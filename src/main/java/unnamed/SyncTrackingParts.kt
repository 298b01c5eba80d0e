package unnamed

import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The parts SyncTrackingCoroutine hands its steps.

/** A flag shared between the tracking loop and its finish step. */
class FlagHolder {
    /**
     * A plain Java field, so the tracking loop and its finish step read and write the one value
     * without accessors.
     */
    @JvmField
    var value: Boolean = false
}

/** The tracking upload's body with its progress listener. */
typealias SyncRequest = ProgressRequestBody

/** Upload progress of the tracking page into the view model's reposProgress (kind 1). */
class SyncProgressListener(private val viewModel: Sync_ViewModel, private val kind: Int) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        // Every call overwrites the last value, so the state only ever holds the latest reported
        // progress.
        viewModel.reposProgress.floatValue = progress
    }
}

/** Runs once no tracking row is queued at the start: the sync's callback. */
class SyncTagsBlock(private val kind: Int, private val viewModel: Sync_ViewModel, private val callback: NoArgFunction) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}

/** Runs once no tracking row is queued after a pass: the loop ends and the callback runs. */
class SyncBranchesBlock(private val keepLooping: FlagHolder, private val callback: NoArgFunction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the callback, so the loop stops after this pass even if the
        // callback throws.
        keepLooping.value = false
        callback.invoke()
    }
}

/** After a 401/403: the sync's callback, on the main thread. */
class SyncLogoutCallback(private val kind: Int, private val viewModel: Sync_ViewModel, private val callback: NoArgFunction) : suspend () -> Unit {
    override suspend fun invoke() {
        // Switches to the main thread for the callback, and suspends until the callback has
        // returned.
        withContext(Dispatchers.Main) { callback.invoke() }
    }
}
