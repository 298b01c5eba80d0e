package unnamed

import android.app.Service
import com.draronex.pasbanguard.Service.Sync.AutoSyncService
import com.draronex.pasbanguard.Tracking.LocationService

/**
 * The base of the app's injected services (what Hilt generated for them): before the service's own
 * onCreate runs, its injected fields are filled from the app's [SingletonComponent]. [kind] says
 * which service it is: 0 is [AutoSyncService], 1 is [LocationService].
 */
abstract class BaseService(private val kind: Int) : Service() {
    override fun onCreate() {
        // Injection comes before super.onCreate, so a subclass's onCreate code after its super
        // call sees every field set.
        inject()
        super.onCreate()
    }

    private fun inject() {
        val component = SingletonComponent.of(this)
        // The kind must match the real class, or the cast throws ClassCastException. Any other
        // kind injects nothing.
        when (kind) {
            0 -> with(this as AutoSyncService) {
                reposDb = component.localRepositoryProvider.get()
                repos = component.repositoryProvider.get()
                dataStoreManager = component.dataStoreProvider.get()
                gson = component.gsonProvider.get()
            }
            1 -> with(this as LocationService) {
                dataStore = component.dataStoreProvider.get()
                repository = component.repositoryProvider.get()
                helper = component.localRepositoryProvider.get()
            }
        }
    }
}
