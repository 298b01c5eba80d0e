/*
 * Posts a Notification that arrives inside the broadcast intent under the "notification" extra. On
 * Android O and later it first creates a default channel so the post has somewhere to go.
 */
package com.draronex.pasbanguard.NotificationManager

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import unnamed.NotificationChannels

class MyNotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification =  intent.getParcelableExtra<Notification>("notification")
        // Without a "notification-id" extra, the current time in milliseconds is used, and toInt
        // keeps only its low 32 bits as the id.
        val id: Int =
            intent.getLongExtra("notification-id", System.currentTimeMillis()).toInt()
        // Channels exist only from Android O, so older versions post without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel = NotificationChannels
                .createDefault()
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(id, notification)
    }
}
