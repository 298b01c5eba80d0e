package unnamed

import android.location.Location

class LocationSender(private val sender: LocationReceiver, private val location: Location) {
    suspend fun invoke() {
        (sender as LocationReceiverImpl).output.send(location)
    }
}
