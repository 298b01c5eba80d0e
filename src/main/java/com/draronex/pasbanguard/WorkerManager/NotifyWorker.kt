/*
 * Posts one local notification when WorkManager runs this worker. doWork reads a string from the
 * work input. On Android 8.0 and later it registers a high-importance channel, but only when that
 * string is present. It then posts a notification on that same channel id, with the app name as
 * title and the string as text.
 */
package com.draronex.pasbanguard.WorkerManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.draronex.pasbanguard.R

class NotifyWorker(context: Context,params:WorkerParameters): Worker(context,params) {
    override fun doWork(): Result {
        // Null when the input lacks this key; despite the key name, the value becomes the body
        // text and the channel description, not the title.
        val pushtitle = inputData.getString("notificationTitle")
        val notificationTitle = applicationContext.resources.getString(R.string.app_name)


        pushtitle?.let{
            val notchannel = applicationContext.resources.getString(R.string.app_name)
            // Notification channels exist only from API 26; on older versions NotificationCompat
            // ignores the channel id given to the builder.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                // The channel is named after the app and described by the pushed title
                val channel = NotificationChannel("my_notification_channel", notchannel,
                    NotificationManager.IMPORTANCE_HIGH)
                channel.description = pushtitle
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                val channelManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                channelManager.createNotificationChannel(channel)
            }
        }

        val builde = NotificationCompat.Builder(applicationContext,
            "my_notification_channel")
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(notificationTitle)
            .setContentText(pushtitle)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(true)

        val notifManagr = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 11137 makes each new notification replace the previous one instead of
        // stacking.
        notifManagr.notify(11137, builde.build())

        return Result.success()
    }
}
