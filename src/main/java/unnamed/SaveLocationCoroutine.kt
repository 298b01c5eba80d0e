/*
 * Records a location fix. When the repository reports a network, it uploads altitude, longitude
 * and latitude as strings, along with the formatted time. If there is no network or the upload
 * throws, the same fields go into the local tracking table instead. That row is flagged for
 * offline sync and stored with a random UUID and the current user id.
 */
package unnamed

import android.location.Location
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.Tracking.LocationService
import com.draronex.pasbanguard.data.Tracking.Tracking_data
import kotlinx.coroutines.flow.first
import java.util.UUID

suspend fun saveLocation(service: LocationService, location: Location, formatted: String) {
    val repository = service.repos
    if (repository.isNetworkAvailable()) {
        try {
            repository.uploadTracking(
                location.altitude.toString(),
                location.longitude.toString(),
                location.latitude.toString(),
                formatted
            )
        } catch (e: Exception) {
            saveLocationLocally(service, location, formatted)
        }
    } else {
        saveLocationLocally(service, location, formatted)
    }
}

private suspend fun saveLocationLocally(service: LocationService, location: Location, formatted: String) {
    val reposDb = service.reposDb
    // first() suspends until the user id flow emits once and takes only that value.
    val userId = service.dataStore.userIdFlow.first()
    val trackingData = Tracking_data(
        Altitude = location.altitude.toString(),
        Longitude = location.longitude.toString(),
        Latitude = location.latitude.toString(),
        Date = formatted,
        IsOfflineSync = true
    )
    reposDb.wallDao.InsertInspectionAction(
        tbl_tracking(
            UUID.randomUUID(), userId,
            trackingData
        )
    )
}
