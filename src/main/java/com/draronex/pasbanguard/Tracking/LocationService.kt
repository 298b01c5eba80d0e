/*
 * Runs location tracking as a foreground service. An ACTION_START intent launches
 * StartTrackingCoroutine in serviceScope. When guard tracking is enabled in settings,
 * runLocationTracking subscribes to location updates at the configured interval, passes each fix
 * to LocationNotificationCoroutine and rewrites the ongoing notification with the coordinates.
 * ACTION_STOP, or tracking being disabled, takes the service out of the foreground and stops it.
 * onDestroy cancels serviceScope, which ends the location flow.
 */
package com.draronex.pasbanguard.Tracking

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationServices
import com.draronex.pasbanguard.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppContainer
import unnamed.BaseService
import unnamed.LocalDataRepository
import unnamed.LocationClient
import unnamed.LocationNotificationCoroutine
import unnamed.PasbanRepository
import unnamed.StartTrackingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.xv0
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class LocationService : BaseService(1) {
    /**
     * Created in onCreate, which runs before any onStartCommand, so runLocationTracking can use
     * it.
     */
    lateinit var locationClient: LocationClient
    lateinit var dataStore: AppContainer
    lateinit var repository: PasbanRepository

    lateinit var helper: LocalDataRepository
    @JvmField val notificationId = 1

    companion object {
        /** Whether the tracking service is up; Main_ViewModel starts it when it is not. */
        @JvmField var serviceIsRunning = false
        /** Main_ViewModel clears this before it starts the service. */
        @JvmField var stopServiceifRunning = false
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the others; coroutines launched here
     * run on IO threads.
     */
    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "location",
                "Location",
                NotificationManager.IMPORTANCE_LOW
            )

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
        locationClient = LocationClient(
            applicationContext,
            LocationServices.getFusedLocationProviderClient(applicationContext)
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent or any other action matches neither branch and goes straight to super.
        when (intent?.action) {
            "ACTION_START" -> {
                xv0.b0(serviceScope, null, 0, StartTrackingCoroutine(this, null),3)
            }
            "ACTION_STOP" -> {
                // Passing true also removes the notification as the service leaves the foreground.
                stopForeground(true)
                stopSelf()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    suspend fun runLocationTracking() {
        val sharedPrefTime = dataStore.getSystemSetting().isGuardTrackingEnabled

        // When tracking is disabled the service stops without ever posting its notification.
        if (!sharedPrefTime) {
            stopForeground(true)
            stopSelf()
        } else {
            val notificationBuilder = NotificationCompat.Builder(this, "location").apply {
                setContentTitle("Pasban Guard")
                setContentText("Running in Background...")
                setSmallIcon(R.drawable.ic_logo_image)
                setOngoing(true)
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notification = notificationBuilder.build()

            val intervalInSeconds = dataStore.getSystemSetting().intervalOfSendingGuardPosition
            // catch handles only errors from getLocationUpdates: it prints the stack trace and the
            // flow completes, ending updates. Errors thrown in the onEach stages below are not
            // caught here. They end only this launched job, because the scope is a supervisor.
            locationClient
                .getLocationUpdates(intervalInSeconds)
                .catch { e -> e.printStackTrace() }
                // Each fix is saved (uploaded, or kept in tbl_tracking offline) by LocationNotificationCoroutine.
                .onEach(LocationNotificationCoroutine(this, notificationManager, null) as suspend (android.location.Location) -> Unit)
                .onEach { location ->
                    val lat = location.latitude.toString()
                    val lng = location.longitude.toString()
                    val updatedNotification = NotificationCompat.Builder(this@LocationService, "location")
                        .setContentTitle("Pasban Guard")
                        .setContentText(
                            "location: ($lat, $lng)"
                        )
                        .setSmallIcon(R.drawable.ic_logo_image)
                        .setOngoing(true)
                    // Id 1 matches startForeground below, so each fix replaces the foreground
                    // notification in place. Example: a fix at 35.7, 51.4 shows "location: (35.7,
                    // 51.4)".
                    notificationManager.notify(1, updatedNotification.build())
                }
                .launchIn(serviceScope)

            try {
                // Called after the flow is launched. A SecurityException from the platform
                // refusing the foreground start is printed, and the method returns normally.
                startForeground(1, notification)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

}
