/*
 * Streams location fixes as a flow. Collecting it first checks that GPS or network location is
 * enabled, then registers a callback for updates at the given interval on the main looper. The
 * flow stays open until collection stops, and the callback is removed at that point. If both
 * providers are off, collection fails with LocationException before any request is made.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.draronex.pasbanguard.Tracking.`LocationClient$LocationException` as LocationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private class LocationUpdatesTask(
    private val locationSource: LocationUpdatesClient,
    private val intervalMillis: Long
) {
    suspend fun invoke(producerScope: ProducerScope<Location>) {
        val locationManager = locationSource.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
        val isNetworkEnabled = locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
        if (!isGpsEnabled && !isNetworkEnabled) throw LocationException()
        val locationCallback = LocationUpdatesCallback(producerScope)
        // The same interval serves as both the desired and the fastest interval, so 5000 asks for
        // a fix about every 5 seconds and no more often.
        locationSource.client.requestLocationUpdates(
            LocationRequest.create().setInterval(intervalMillis)
                .setFastestInterval(intervalMillis),
            locationCallback, Looper.getMainLooper()
        )
        // awaitClose suspends until the flow is closed or cancelled and only then unregisters the
        // callback. Without it the block would return, and callbackFlow would fail with
        // IllegalStateException.
        producerScope.awaitClose { locationSource.client.removeLocationUpdates(locationCallback) }
    }
}

/** The fixes of this client every [intervalMillis] ms, registered while the flow is collected. */
fun LocationUpdatesClient.locationUpdates(intervalMillis: Long): Flow<Location> =
    callbackFlow { LocationUpdatesTask(this@locationUpdates, intervalMillis).invoke(this) }
