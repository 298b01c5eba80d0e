/*
 * Turns each Firebase Cloud Messaging message into a local notification that opens MainActivity
 * when tapped. onMessageReceived prefers the data payload's title, body and image keys and falls
 * back to the notification payload, and both paths go through showNotification. showNotification
 * builds the notification with a bundled sound and downloads an optional big-picture image. It
 * registers the channel on Android O and later and posts under a fixed id. Because that id is
 * always 100, each new push replaces any earlier one still on screen.
 */
package com.draronex.pasbanguard.Service.Fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.graphics.drawable.IconCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draronex.pasbanguard.MainActivity

import java.net.URL

import com.draronex.pasbanguard.R.drawable as IconResources
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import unnamed.NotificationChannels
import androidx.core.app.NotificationCompat.BigPictureStyle as PictureStyle
import unnamed.PushChannels
import unnamed.RawResourceIds as SoundResources

class PushNotificationService : FirebaseMessagingService() {

    val channelId = "pasban_guard"
    val notificationId = 100

    fun showNotification(context: Context, title: String?, message: String?, imageUrl: String?) {
        val intent = Intent(context, MainActivity::class.java)
        // A unique data URI and action on every call stop Intent.filterEquals from matching
        // earlier intents, so the PendingIntent with request code 0 is not reused with stale
        // contents.
        intent.data = Uri.parse("custom://" + System.currentTimeMillis())
        intent.action = "actionstring" + System.currentTimeMillis()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )

        val sound = Uri.parse("android.resource://${packageName}/${SoundResources.notif_sound}")

        val builder = NotificationBuilder(context, channelId)
        builder.setSmallIcon(IconResources.ic_launcher)
        builder.setContentText(message)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(Notification.PRIORITY_HIGH)
        // apis less than oro
        // setSound also sets the default stream type and the sonification/notification audio
        // attributes.
        builder.setSound(sound)
        builder.setWhen(System.currentTimeMillis()) // when show changes
        builder.setContentTitle(title)
        if (!imageUrl.isNullOrEmpty()) {
            val style = PictureStyle()
            try {
                // The download blocks the calling thread. Any failure is printed and caught, and
                // the notification is then posted without the picture.
                val bitmap = BitmapFactory.decodeStream(URL(imageUrl).openConnection().getInputStream())
                style.bigPicture(bitmap)
                builder.setStyle(style)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = PushChannels
                .create(channelId, title)
            // On O and later, the channel's sound decides what plays, not the builder's.
            NotificationChannels.setSound(channel, sound)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, builder.build())
  }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

// Check if message contains a data payload
        val bundle: Map<String, String> = remoteMessage.data
        // Any message with data keys takes this path even if it also carries a notification
        // payload, and missing keys pass null into showNotification.
        if (bundle.isNotEmpty()) {
            // Accessing specific keys in the data payload
            val title = bundle["title"]
            val body = bundle["body"]
            val image = bundle["image"]
            showNotification(applicationContext,title,body,image)

        } else {
            remoteMessage.notification?.let {
                showNotification(applicationContext,it.title,it.body,it.imageUrl.toString())
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d("TAG", "Token: $token")
    }
}
