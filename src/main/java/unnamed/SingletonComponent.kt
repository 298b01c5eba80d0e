package unnamed

import android.app.Application
import android.content.Context
import android.nfc.NfcAdapter
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import java.util.WeakHashMap
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/** What [DependencyProvider] is: a javax.inject provider. */
typealias InstanceProvider<T> = javax.inject.Provider<T>

/** The application context the component builds everything from. */
class ApplicationContextModule(@JvmField val applicationContext: Context)

/**
 * The app's singleton component: one provider per binding of [DependencyProvider], each handing out
 * one instance for the life of the process (the Room database, the DataStore container and the
 * repositories must not exist twice).
 */
class SingletonComponent(@JvmField val applicationContextModule: ApplicationContextModule) {

    /** Calls [source] once, then hands out that instance. */
    private class SingleInstance<T>(private val source: InstanceProvider<T>) : InstanceProvider<T> {
        /**
         * lazy is synchronized by default. Two threads calling get at the same time still call
         * source only once.
         */
        private val instance by lazy { source.get() }
        override fun get(): T = instance
    }

    // The id selects the binding inside DependencyProvider. The wrapper makes each binding build
    // once per component.
    private fun <T> single(id: Int): InstanceProvider<T> = SingleInstance(DependencyProvider<T>(this, id))

    // Providers build on first get, not here, so a binding may use one declared further down.
    @JvmField val dataStoreProvider: InstanceProvider<AppContainer> = single(0)
    @JvmField val gsonProvider: InstanceProvider<Gson> = single(1)
    @JvmField val preferencesProvider: InstanceProvider<Preferences> = single(2)
    @JvmField val repositoryProvider: InstanceProvider<PasbanRepository> = single(3)
    @JvmField val apiServiceProvider: InstanceProvider<ApiService> = single(4)
    @JvmField val baseUrlProvider: InstanceProvider<String> = single(5)
    @JvmField val httpClientProvider: InstanceProvider<OkHttpClient> = single(6)
    @JvmField val connectionSpecProvider: InstanceProvider<ConnectionSpec> = single(7)
    @JvmField val localRepositoryProvider: InstanceProvider<LocalDataRepository> = single(8)
    @JvmField val secondaryDaoProvider: InstanceProvider<DatabaseHolder> = single(9)
    @JvmField val databaseProvider: InstanceProvider<PasbanDataBase> = single(10)
    @JvmField val userStoreProvider: InstanceProvider<UserStore> = single(11)
    @JvmField val cameraControllerProvider: InstanceProvider<CameraController> = single(12)
    @JvmField val cameraProviderProvider: InstanceProvider<ProcessCameraProvider> = single(13)
    @JvmField val cameraSelectorProvider: InstanceProvider<CameraSelector> = single(14)
    @JvmField val imageAnalysisProvider: InstanceProvider<ImageAnalysis> = single(15)
    @JvmField val previewProvider: InstanceProvider<Preview> = single(16)
    @JvmField val exchangeProcessStoreProvider: InstanceProvider<ExchangeProcessStore> = single(17)
    @JvmField val deviceIdStoreProvider: InstanceProvider<DeviceIdStore> = single(18)
    @JvmField val tertiaryDaoProvider: InstanceProvider<TertiaryDao> = single(19)
    @JvmField val primaryDaoProvider: InstanceProvider<LineItemLoader> = single(20)
    @JvmField val nfcAdapterProvider: InstanceProvider<NfcAdapter?> = single(21)
    @JvmField val contextProvider: InstanceProvider<Context> = single(22)

    /** Started lines and line items over the tertiary and primary DAOs. */
    @JvmField val inspectionLineRepositoryProvider: InstanceProvider<InspectionLineRepository> =
        SingleInstance(InstanceProvider { InspectionLineRepository(tertiaryDaoProvider.get(), primaryDaoProvider.get(), dataStoreProvider.get()) })

    /** The guard's location (tracking, check-ins, events): the settings store and the fused last location. */
    @JvmField val locationProviderProvider: InstanceProvider<LocationProvider> = SingleInstance(InstanceProvider {
        val context = applicationContextModule.applicationContext
        // The fused client comes from the application context, so it does not hold an activity.
        LocationProvider(context, dataStoreProvider.get(), LastLocationSource(LocationServices.getFusedLocationProviderClient(context)), java.lang.Object())
    })

    /** The fused provider's updates (AdminInspectionPoint_ViewModel's location). */
    @JvmField val locationClientProvider: InstanceProvider<LocationClient> = SingleInstance(InstanceProvider {
        val context = applicationContextModule.applicationContext
        // This builds its own fused client, separate from the location provider's.
        LocationClient(context, LocationServices.getFusedLocationProviderClient(context))
    })

    /** The event report's camera repository, recorder and player (Envent_ViewModel). */
    @JvmField val eventRepositoryProvider: InstanceProvider<EventRepository> = SingleInstance(InstanceProvider { CameraRepositoryImpl(this) })
    // There is one recorder and one player per component, shared by every caller.
    @JvmField val audioRecorderProvider: InstanceProvider<AudioRecorder> = SingleInstance(InstanceProvider { AudioRecorder() })
    @JvmField val audioPlayerProvider: InstanceProvider<AudioPlayer> = SingleInstance(InstanceProvider { AudioPlayer() })

    companion object {
        // The field is volatile so the unlocked fast path never sees a half-built component
        // published by another thread.
        @Volatile private var component: SingletonComponent? = null
        // Weak keys let a finished application be collected. The map only records which
        // applications have already been served.
        private val served = WeakHashMap<Context, Boolean>()

        /**
         * The application's one component, built from [context]'s application on first use (a new
         * application, as each Robolectric test has, gets its own). An earlier application that
         * asks again (an earlier test's late work) gets one of its own that is not kept.
         */
        @JvmStatic
        fun of(context: Context): SingletonComponent {
            // Lookups compare against the application context by identity, so any Context of the
            // same application finds the same component.
            val application = context.applicationContext
            // Fast path without the lock when the kept component belongs to this application.
            component?.let { if (it.applicationContextModule.applicationContext === application) return it }
            // This re-checks under the lock in case another thread built it meanwhile. Only a
            // first-time application replaces the kept component. An application asking again gets
            // a new, unkept component on every call, so its instances are not shared.
            return synchronized(this) {
                component?.takeIf { it.applicationContextModule.applicationContext === application }
                    ?: SingletonComponent(ApplicationContextModule(application)).also { if (served.put(application, true) == null) component = it }
            }
        }
    }
}

/** A @Provides method may not return null. */
fun <T> checkNotNullFromProvides(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

/** The Application behind [context]. */
fun findApplication(context: Context): Application = context.applicationContext as Application
