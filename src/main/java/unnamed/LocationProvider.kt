/*
 * Gets a device location by one of three paths, chosen by a provider name read from the settings
 * store. The name "3" runs a starter on the main dispatcher and then suspends until the callback
 * left in pendingJob is invoked. The name "4" asks the injected source for a last location. Any
 * other name uses the fused client after a permission check. locationManager and locationListener
 * are shared state: requestAmntLocationUpdates sets them and stopUpdates clears them. Building an
 * instance launches a coroutine in GlobalScope.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.BooleanRef as FlagHolder
import unnamed.LastLocationRequest as ActionLambda
import unnamed.LastLocationSource as LocationSource
import java.lang.Object as ImageFlowState

class LocationProvider(
    val context: Context,
    val settings: DataStoreManager,
    val dispatcherHolder: LocationSource,
    imageFlowState: ImageFlowState,
) {
    var locationManager: LocationManager? = null
    var locationListener: LocationUpdateListener? = null
    /**
     * Set only by locate for the name "3"; holds the callback built around the suspended
     * continuation and a fresh flag.
     */
    var pendingJob: ((Location?) -> Any?)? = null

    init {
        GlobalScope.launch(block = LocationUpdatesStopper(this, null))
    }

    /**
     * first() suspends until the store emits once; toString turns a null value into the text
     * "null", which matches neither "3" nor "4".
     */
    suspend fun readProviderName(): String = settings.providerName.first().toString()

    suspend fun requestLastLocation(onFailure: UpdateLocationContext): Location? =
        try {
            // A result that is not a Location fails the cast, and the catch below handles it like
            // any other failure.
            dispatcherHolder.fetch(
                ActionLambda(10, onFailure),
            ) as Location?
        } catch (e: Exception) {
            // Failures never reach the caller: onFailure runs and the result is null.
            onFailure()
            null
        }

    suspend fun locate(): Location? {
        // The stored provider name selects how the location is obtained
        val amntSeName: String = readProviderName()

        // There is no timeout here, so the coroutine stays suspended until pendingJob is invoked
        // or the caller is cancelled.
        if (amntSeName == "3") {
            withContext(Dispatchers.Main, MainLocationUpdatesStarter(this, null))
            return suspendCancellableCoroutine { continuation ->
                val flag = FlagHolder()
                pendingJob =
                    ViewCallbackLambda(
                        13,
                        flag,
                        continuation,
                    )
            }
        }

        if (amntSeName == "4") {
            return try {
                requestLastLocation(UpdateLocationContext)
            } catch (e: Exception) {
                throw Exception("Location not found")
            }
        }

        // Every other name, including "null", takes this path; any failure, such as the permission
        // error, is rethrown as "Location not found".
        return try {
            requestFusedLocation()
        } catch (e: Exception) {
            throw Exception("Location not found")
        }
    }

    suspend fun requestFusedLocation(): Location? =
        suspendCancellableCoroutine { continuation ->
            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            // Fails only when both fine and coarse permission are denied; either one granted is
            // enough.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resumeWith(Result.failure(Exception("Permission not granted")))
            } else {
                // The request runs in GlobalScope, not in the caller's scope, and receives the
                // continuation so it can resume it later.
                GlobalScope.launch(
                    block = FusedLocationRequest(this@LocationProvider, fusedLocationClient, continuation, null),
                )
            }
        }

    suspend fun requestAmntLocationUpdates() {
        val locationService = context.getSystemService("location")
        // Both fields are set before the main-thread step, so stopUpdates can remove the listener
        // even if that step throws.
        locationManager = locationService as LocationManager
        locationListener = LocationUpdateListener(this, 1)
        try {
            withContext(Dispatchers.Main, LocationUpdatesRequest(this, null))
        } catch (e: SecurityException) {
            // The SecurityException is printed and then rethrown to the caller.
            e.printStackTrace()
            throw e
        }
    }

    fun stopUpdates() {
        // Removes updates only when both fields are set; clearing them makes repeated calls do
        // nothing.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationManager = null
        locationListener = null
    }
}
