/*
 * A foreground service that starts a sync job when it receives ACTION_START and shuts itself down
 * on ACTION_STOP. onCreate registers the sync notification channel. onStartCommand then launches
 * runSyncForeground on a scope the service owns. That method moves the service to the foreground
 * with an ongoing notification and hands a freshly built Sync_ViewModel to runSyncCoroutine. The
 * scope's SupervisorJob keeps one failed child from cancelling the others, and the scope is
 * cancelled on stop and on destroy.
 */
package com.draronex.pasbanguard.Service.Sync

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.google.gson.Gson
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel

import javax.inject.Inject

import unnamed.AppContainer
import unnamed.CoroutineBuilders
import unnamed.AppDispatchers as CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import com.draronex.pasbanguard.R.drawable as ImageResources
import unnamed.InjectedService
import kotlinx.coroutines.SupervisorJob
import unnamed.LocalDataRepository
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import unnamed.NotificationChannels
import unnamed.PasbanRepository
import unnamed.SyncChannels
import unnamed.runSyncCoroutine
import kotlinx.coroutines.cancel

class AutoSyncService : InjectedService(0) {
    val coroutineScope = CoroutineScope(SupervisorJob().plus(CoroutineDispatchers.background))
    val notificationId = 101 // Use a different ID than your main notification
    val channelId = "sync_service_channel"
    @Inject lateinit var reposDb: LocalDataRepository
    @Inject lateinit var repos: PasbanRepository
    @Inject lateinit var dataStoreManager: AppContainer
    @Inject lateinit var gson: Gson
    @SuppressLint("SuspiciousIndentation")
    suspend fun runSyncForeground() {
        val builder = NotificationBuilder(this, channelId)
        builder.setContentTitle("Pasban Guard")
        builder.setContentText("Sync in Background...")
        builder.setSmallIcon(ImageResources.ic_logo_image)
        builder.setOngoing(true)
        val notification = builder.build()
      val notificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

// Call startForeground.
        startForeground(notificationId, notification)
        // Exceptions from building the view model or from the sync are printed and swallowed here,
        // so the launched coroutine ends normally instead of failing.
        try {
            val syncVm = Sync_ViewModel(reposDb,repos,gson,dataStoreManager)
            CoroutineBuilders.withContext(CoroutineDispatchers.background) {
                this@AutoSyncService.runSyncCoroutine(syncVm, this@AutoSyncService)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Creating the channel here, before any onStartCommand, means it already exists when
        // runSyncForeground posts on channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel =
                SyncChannels.create(channelId)
            SyncChannels.configure(channel)
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(channel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START" -> {
               CoroutineBuilders.launch(coroutineScope) {
                   runSyncForeground()
               }
            }

            "ACTION_STOP" -> {
                stopForeground(true)
                stopSelf()
                // Cancelling the scope also cancels any sync still running from ACTION_START.
                coroutineScope.cancel(null)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The restart may
        // pass a null intent, which matches neither action and does nothing.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
