/*
 * Checks how PushNotificationService turns a Firebase data message into a notification. Each test
 * creates the service under Robolectric, calls onMessageReceived directly with a RemoteMessage
 * whose data holds a title, a body and sometimes an image URL, and reads back notification 100
 * from the shadow NotificationManager. The CompanyServer started in setup gives the image URL a
 * server to load from.
 */
package com.draronex.pasbanguard.Service.Fcm

import android.app.Notification
import android.app.NotificationManager
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.startCompanyServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.CompanyServer

/** A data message delivered to the service as Firebase delivers it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    private lateinit var server: CompanyServer
    private lateinit var service: PushNotificationService

    @Before
    fun start() {
        server = startCompanyServer()
        // Only onCreate runs: no start command is sent, because messages are handed to
        // onMessageReceived directly.
        service = Robolectric.buildService(PushNotificationService::class.java).create().get()
    }

    @After
    fun stop() = server.stop()

    private val manager get() = service.getSystemService(NotificationManager::class.java)!!

    /**
     * The declared return type is non-null, so a missing notification under id 100 throws here
     * instead of returning null.
     */
    private fun shown(): Notification = shadowOf(manager).getNotification(100)

    @Test
    fun titleBodyAndImageShowABigPictureNotification() {
        service.onMessageReceived(RemoteMessage.Builder("guard@fcm").setData(mapOf(
            "title" to "Shift change", "body" to "Report to gate 2", "image" to server.baseUrl() + "/avatars/sara.png")).build())

        val notification = shown()
        assertEquals("pasban_guard", notification.channelId)
        assertEquals("Shift change", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Report to gate 2", notification.extras.getString(Notification.EXTRA_TEXT))
        // The template extra names the style class; BigPictureStyle there shows that the image
        // style was applied.
        assertEquals(Notification.BigPictureStyle::class.java.name, notification.extras.getString(Notification.EXTRA_TEMPLATE))
        // The mask keeps only the auto-cancel bit, so other flags do not affect the comparison.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL)
        // The sound is checked on the channel, not on the notification, as an android.resource URI
        // built from the package name and the raw resource id.
        assertEquals("android.resource://${service.packageName}/${R.raw.notif_sound}", 
            manager.getNotificationChannel("pasban_guard").sound.toString())
    }

    @Test
    fun withoutAnImageThePlainNotificationStillShows() {
        service.onMessageReceived(RemoteMessage.Builder("guard@fcm").setData(mapOf(
            "title" to "Drill", "body" to "Fire drill at 10:00")).build())

        val notification = shown()
        assertEquals("Fire drill at 10:00", notification.extras.getString(Notification.EXTRA_TEXT))
        // Without an image, no style is set, so there is no template extra.
        assertNull(notification.extras.getString(Notification.EXTRA_TEMPLATE))
    }
}
