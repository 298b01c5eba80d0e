package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// The parts of LocationProvider: its provider setting, its listener and the bodies it runs.

/** The location provider setting ("1".."4"; empty when none is stored). */
val DataStoreManager.providerName: Flow<String>
    get() = locationAccuracyFlow.map { it?.toString().orEmpty() }

/** LocationUpdatesStopper names the stored provider setting so. */
suspend fun LocationProvider.providerId(): String = readProviderName()

/** The position now as SendPointLocation reads it: [LocationProvider.locate], null when none is found. */
suspend fun LocationProvider.currentLocation(): Location? =
    try {
        // Every Exception from locate becomes null, so callers cannot tell a failure from no fix.
        locate()
    } catch (e: Exception) {
        null
    }

/** Asks for GPS updates on the main thread (LocationUpdatesCoroutine). */
suspend fun LocationProvider.startLocationUpdates() {
    // The plain LocationManager overloads need a Looper thread, which is why this runs on Main.
    CoroutineBuilders.withContext(Dispatchers.Main, LocationUpdatesCoroutine(this, null))
}

/** Hands each GPS fix to the caller of [LocationProvider.locate] that waits for one. */
class LocationUpdateListener(
    private val provider: LocationProvider,
    private val kind: Int,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        // With no pending job the fix is ignored. The listener still receives fixes while no one
        // waits.
        provider.pendingJob?.invoke(location)
    }
}

/** Run once LocationProvider is made: stops (or, for provider "3", starts) the GPS updates. */
class LocationUpdatesStopper(
    private val provider: LocationProvider,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.stopLocationUpdates()
}

/** Provider "3": starts the location manager's GPS updates (run on the main thread). */
class MainLocationUpdatesStarter(
    private val provider: LocationProvider,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = provider.requestAmntLocationUpdates()
}

/** Registers the provider's listener for every GPS update (run on the main thread). */
class LocationUpdatesRequest(
    private val provider: LocationProvider,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A minimum time of 0 and a minimum distance of 0 ask for every GPS fix. A null manager
        // registers nothing, and a listener that was never set throws NullPointerException.
        provider.locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            0L,
            0F,
            provider.locationListener!!,
        )
    }
}

/**
 * One current fix from the fused provider, at the accuracy the provider setting asks for, resumed
 * into [continuation] (or the failure).
 */
class FusedLocationRequest(
    private val provider: LocationProvider,
    private val client: FusedLocationProviderClient,
    private val continuation: CancellableContinuation<Location?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast only widens the continuation's type to the one LocationFetchCoroutine
        // takes.
        LocationFetchCoroutine(provider, client, continuation as CancellableContinuation<Any?>)
    }
}

/** The failure callback of [LocationProvider.requestLastLocation]: nothing more to do, the caller gets null. */
object UpdateLocationContext : () -> Unit {
    override fun invoke() = Unit
}

/** Where LocationProvider reads the device's last known location (provider setting "4"). */
class LastLocationSource(private val client: FusedLocationProviderClient) {
    /** Runs [request] on the fused client and suspends until it has the last location (or null). */
    suspend fun fetch(request: LastLocationRequest): Any? =
        suspendCancellableCoroutine { continuation -> request.start(client, continuation) }
}

/** The request for the last known location; a failure is thrown to the caller, which runs [onFailure]. */
class LastLocationRequest(private val kind: Int, val onFailure: () -> Unit) {
    /**
     * The lint check is silenced, so the caller must hold a location permission before this runs.
     */
    @android.annotation.SuppressLint("MissingPermission")
    fun start(client: FusedLocationProviderClient, continuation: CancellableContinuation<Any?>) {
        // Success resumes with null when the device has no last location. A resume after
        // cancellation is ignored.
        client.lastLocation
            .addOnSuccessListener { location -> continuation.resume(location) }
            .addOnFailureListener { error -> continuation.resumeWithException(error) }
    }
}

/** LocationUpdatesCoroutine and LocationFetchCoroutine name the provider so. */
typealias LocationSource = LocationProvider
