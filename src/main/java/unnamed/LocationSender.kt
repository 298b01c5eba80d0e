/*
 * Sends one location into the producer's channel, suspending until the channel accepts it.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope as LocationReceiver

class LocationSender(private val sender: LocationReceiver<Location>, private val location: Location) {
    suspend fun invoke() {
        sender.send(location)
    }
}
