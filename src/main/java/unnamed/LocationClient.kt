package unnamed

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** The name LocationUpdatesTask gives the client whose updates it registers. */
typealias LocationUpdatesClient = LocationClient

/**
 * The tracking service's source of fixes: the fused provider's updates of [context]'s device
 * (LocationService collects them while tracking runs).
 */
class LocationClient(
    val context: Context,
    val client: FusedLocationProviderClient,
) {
    /** Fixes every [intervalInSeconds] seconds (the IntervalOfSendingGuardPosition setting). */
    fun getLocationUpdates(intervalInSeconds: Int): Flow<Location> =
        locationUpdates(intervalInSeconds * 1000L)
}

/** Hands each update's newest fix to the flow LocationUpdatesTask produces. */
class LocationUpdatesCallback(private val producerScope: ProducerScope<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // trySend does not suspend inside the callback. If the flow's channel is full or closed,
        // the fix is dropped.
        super.onLocationResult(result)
        // An update with no last location sends nothing.
        result.lastLocation?.let { producerScope.trySend(it) }
    }
}
