package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri

/**
 * The notification-channel steps the app's receivers and services run from API 26 on (the same
 * channel PasbanApplication creates).
 */
object NotificationChannels {
    /** Nothing to prepare on the platform's own classes; kept for the callers' order of steps. */
    @JvmStatic
    fun prepare() {}

    /** The app's default channel, "pasban_guard". */
    @JvmStatic
    fun createDefault(): NotificationChannel =
        NotificationChannel("pasban_guard", "pasban_guard", NotificationManager.IMPORTANCE_HIGH)

    /** A push channel [id] named [name], at the same importance as the default one. */
    @JvmStatic
    fun create(id: String, name: String?): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)

    /** Plays [sound] as a notification sound on [channel]. */
    @JvmStatic
    fun setSound(channel: NotificationChannel, sound: Uri?) {
        // Sonification content with notification usage plays the sound on the notification volume.
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // A null sound makes the channel silent. Sound settings count only before the channel is
        // registered; the platform ignores later changes.
        channel.setSound(sound, attributes)
    }
}

/** The push service's name for the same channel steps. */
typealias PushChannels = NotificationChannels
