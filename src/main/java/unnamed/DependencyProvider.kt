/*
 * Builds one application dependency per call, choosing what to build by the integer id and
 * fetching its inputs from the component's other providers. The API service is built from the
 * base-URL and HTTP-client providers, the three DAOs are read from the database provider's result,
 * and the camera controller is assembled from four camera-related providers. get keeps no state of
 * its own, so each call builds or fetches again. An id outside 0 to 22 throws an AssertionError
 * carrying that id.
 */
package unnamed

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.room.Room
import com.google.gson.Gson
import com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec as TlsConnectionSpec
import okhttp3.ConnectionSpec.Builder as TlsConnectionSpecBuilder
import okhttp3.OkHttpClient
import okhttp3.TlsVersion as TlsProtocolVersion
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the dependency selected by [id], pulling its own dependencies from [component].
 */
class DependencyProvider<T>(
    @JvmField val component: SingletonComponent,
    @JvmField val id: Int,
) : InstanceProvider<T> {

    /**
     * The cast to T is unchecked because of erasure, so a caller whose T does not match the type
     * built for its id gets no error here, only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val component = this.component
        val instance: Any? = when (id) {
            0 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                val gson = component.gsonProvider.get()
                DataStoreManager(context, gson)
            }

            1 -> Gson()

            2 -> Preferences()

            3 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                val api = component.apiServiceProvider.get()
                val dataStore = component.dataStoreProvider.get()
                val gson = component.gsonProvider.get()
                val repository = component.localRepositoryProvider.get()
                PasbanRepository(context, api, dataStore, gson, repository)
            }

            4 -> {
                val baseUrl = component.baseUrlProvider.get()
                val client = component.httpClientProvider.get()
                // Retrofit resolves ApiService endpoints against baseUrl and decodes bodies with a
                // new Gson instance from GsonConverterFactory.create, not with the component's
                // Gson.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
                    .create(ApiService::class.java)
            }

            // Retrofit requires a base URL that ends in a slash, as this one does.
            5 -> "https://backend-dev.example/api/"

            6 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                // The connection spec is requested here but not applied to the client.
                component.connectionSpecProvider.get()
                val dataStore = component.dataStoreProvider.get()
                val versionContext = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(versionContext)
                val packageInfo = versionContext.packageManager.getPackageInfo(versionContext.packageName, 0)
                // API 28 and later expose longVersionCode; older releases only have the int
                // versionCode, widened here. For example versionCode 42 becomes the string "42"
                // handed to the interceptor.
                val appVersion = (
                    if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                    else packageInfo.versionCode.toLong()
                    ).toString()
                Log.d("TAG", "provideAppVersion: $appVersion")
                checkNotNullFromProvides(appVersion)
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted certificate
                // authorities.
                trustManagerFactory.init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory offers no X509TrustManager.
                val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
                val trustManagers = arrayOf<TrustManager>(trustManager)
                val sslContext = SSLContext.getInstance("TLS")
                // Null key managers mean no client certificate is presented during the handshake.
                sslContext.init(null, trustManagers, SecureRandom())
                // Timeouts are 8 minutes to connect and 30 minutes each for writes and reads.
                OkHttpClient.Builder()
                    .connectTimeout(8L, TimeUnit.MINUTES)
                    .writeTimeout(30L, TimeUnit.MINUTES)
                    .readTimeout(30L, TimeUnit.MINUTES)
                    .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
                    .addInterceptor(ApiRequestInterceptor(context, dataStore, appVersion))
                    .build()
            }

            7 -> {
                // Starts from OkHttp's MODERN_TLS spec and narrows it to two ECDHE AES-128-GCM
                // suites over TLS 1.2 only.
                val builder = TlsConnectionSpecBuilder(TlsConnectionSpec.MODERN_TLS)
                builder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256)
                builder.tlsVersions(TlsProtocolVersion.TLS_1_2)
                builder.build()
            }

            8 -> {
                val dao = component.secondaryDaoProvider.get()
                val dataStore = component.dataStoreProvider.get()
                LocalDataRepository(dao, dataStore)
            }

            9 -> {
                // Ids 9, 19 and 20 each fetch the database from its provider and hand out one of
                // its DAOs.
                val database = component.databaseProvider.get()
                val dao = database.secondaryDao
                checkNotNullFromProvides(dao)
                dao
            }

            10 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                // fallbackToDestructiveMigration lets Room drop and recreate every table when no
                // migration path exists for a schema version change, losing stored rows.
                Room.databaseBuilder(context, PasbanDataBase::class.java, "pasbanguard_database")
                    .fallbackToDestructiveMigration()
                    .build()
            }

            11 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                val dataStore = component.dataStoreProvider.get()
                UserStore(context, dataStore)
            }

            12 -> {
                val cameraProvider = component.cameraProviderProvider.get()
                val selector = component.cameraSelectorProvider.get()
                val imageAnalysis = component.imageAnalysisProvider.get()
                val preview = component.previewProvider.get()
                CameraController(selector, imageAnalysis, preview, cameraProvider)
            }

            13 -> {
                val application = findApplication(component.applicationContextModule.applicationContext)
                checkNotNullFromProvides(application)
                // get() blocks the calling thread until CameraX finishes initialising and rethrows
                // an initialisation failure wrapped in ExecutionException.
                ProcessCameraProvider.getInstance(application).get()
            }

            // Selects the back-facing lens.
            14 -> CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so it
            // receives the newest available frame.
            15 -> ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            16 -> Preview.Builder().build()

            17 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                ExchangeProcessStore(context)
            }

            18 -> {
                val context = component.applicationContextModule.applicationContext
                checkNotNullFromProvides(context)
                DeviceIdStore(context)
            }

            19 -> {
                val database = component.databaseProvider.get()
                val dao = database.tertiaryDao
                checkNotNullFromProvides(dao)
                dao
            }

            20 -> {
                val database = component.databaseProvider.get()
                val dao = database.primaryDao
                checkNotNullFromProvides(dao)
                dao
            }

            // getDefaultAdapter returns null on a device without NFC, and that null becomes the
            // returned instance.
            21 -> NfcAdapter.getDefaultAdapter(component.contextProvider.get())

            22 -> {
                val application: Context = findApplication(component.applicationContextModule.applicationContext)
                checkNotNullFromProvides(application)
                application.applicationContext
            }

            else -> throw AssertionError(id)
        }
        return instance as T
    }
}
