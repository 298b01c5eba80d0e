package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names MainViewModelSyncCoroutine (the tracking level's save) uses.

/** The tracking level as compiled code launches it (SuspendTask case 7): saves it, then runs onComplete. */
class MainViewModelSyncCoroutine(
    private val level: Int,
    private val father: Main_ViewModel,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?,
) : CoroutineBody<CoroutineScope>() {
    /**
     * The three-argument call cannot match this class's four-argument constructor, so it runs the
     * save function of that name.
     */
    override suspend fun run(receiver: CoroutineScope) = MainViewModelSyncCoroutine(level, father, onComplete)
}

/** Writes the level as text under the location_accuracy key, the provider setting the tracker reads. */
class StoreLevelTransform(
    private val store: AppContainer,
    private val value: String,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stored as text, not as an int, under the key the tracker reads the level by.
        preferences[store.locationAccuracyKey] = value
    }
}

/** The view model's store, under the name the level's save reads it by. */
val Main_ViewModel.dataStoreManager: AppContainer
    get() = dataStoreManager3

/** Stops the tracker's GPS updates (its listener is removed). */
fun LocationProvider.reset() = stopUpdates()

/** Starts the tracker's GPS updates (level 3 tracks by the location manager). */
suspend fun LocationProvider.start() = startLocationUpdates()
