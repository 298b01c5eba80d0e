/*
 * Runs continuous speech recognition inside a foreground service, with static helpers that take
 * the service instance to open the app's launch screen or switch on a torch. onCreate builds the
 * recognizer and loads the alarm sound. onStartCommand posts the notification, enters the
 * foreground and then starts listening. createRecognizer makes the recognizer and its intent
 * together. Any restart through resetRecognizer runs destroy, create and start in that order.
 * serviceState sits in the companion so it can be read without a service instance.
 */
package com.draronex.pasbanguard.SpeechRecognizer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.core.app.NotificationCompat
import com.draronex.pasbanguard.R
import java.util.Locale
import unnamed.SpeechListener

class STTForegroundService : Service() {
    /**
     * Set only by createRecognizer. onCreate calls that before any start, because reading a
     * lateinit before it is set throws.
     */
    lateinit var speechRecognizer: SpeechRecognizer
    lateinit var speechRecognizerIntent: Intent
    /**
     * Null when MediaPlayer.create cannot load the raw resource, so every use goes through a safe
     * call.
     */
    @JvmField
    var alarmPlayer: MediaPlayer? = null

    companion object {
        /** Read by SpeechListener before each restart of the recognizer. */
        @JvmField
        var serviceState = 0

        @JvmStatic
        fun launchApp(service: STTForegroundService) {
            val packageName = "com.draronex.pasbanguard"
            val packageManager = service.packageManager
            // A null result means the package has no launch activity here; that case only writes a
            // log line.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                service.startActivity(intent)
            } else {
                Log.e("OpenApp", "App with package name $packageName not found")
            }
        }

        @JvmStatic
        fun turnOnFlashlight(service: STTForegroundService) {
            val cameraManager = service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // Picks the first id in cameraIdList whose characteristics report a flash unit. If
                // several cameras have one, the earliest in the list wins.
                val cameraId = cameraManager.cameraIdList.firstOrNull {
                    cameraManager.getCameraCharacteristics(it)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                }

                if (cameraId != null) {
                    cameraManager.setTorchMode(cameraId, true)
                    Log.d("Flashlight", "Flashlight turned ON")
                } else {
                    Log.e("Flashlight", "No camera with flashlight found")
                }
            } catch (e: CameraAccessException) {
                Log.e("Flashlight", "Error accessing camera: ${e.message}")
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        createRecognizer()
        // Loaded once per service instance and released in onDestroy.
        alarmPlayer = MediaPlayer.create(this, R.raw.red_alarm)?.apply {
            setOnCompletionListener { }
        }
    }

    fun createRecognizer() {
        // Each call replaces both the recognizer and the intent and attaches a new SpeechListener
        // given this service. The caller must destroy the old recognizer first, as resetRecognizer
        // does.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        }
        speechRecognizer.setRecognitionListener(SpeechListener(this))
    }

    fun resetRecognizer() {
        // A destroy failure is logged and ignored, so a broken recognizer is still replaced.
        try {
            speechRecognizer.destroy()
        } catch (e: Exception) {
            Log.e("STTService", "Error destroying SpeechRecognizer: ${e.message}")
        }
        createRecognizer()

        startListening()
    }

    /**
     * True only while a reset started by a failed startListening is running.
     */
    private var retryingStart = false

    /**
     * A failed start calls resetRecognizer once, which calls back here; a start that fails again
     * during that retry is only logged.
     */
    fun startListening() {
            try {
                speechRecognizer.startListening(speechRecognizerIntent)
            } catch (e: Exception) {
                Log.e("STTService", "Error starting SpeechRecognizer: ${e.message}")
                if (!retryingStart) {
                    retryingStart = true
                    try {
                        resetRecognizer() // Reset and retry
                    } finally {
                        // Example: a start fails, so the flag goes true and the reset recreates
                        // the recognizer and starts again. If that second start also fails, it is
                        // only logged because the flag is set. Back here the flag returns to
                        // false, even if resetRecognizer threw, so a later failure can trigger one
                        // more reset.
                        retryingStart = false
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Destroy and the player steps share one try, so an exception from destroy skips the
            // player release below.
            speechRecognizer.destroy()
            alarmPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                    it.prepare()
                    Log.d("STTService", "Audio playback stopped")
                }
            }
            alarmPlayer?.release()
        } catch (e: Exception) {
            Log.e("STTService", "Error on service destroy: ${e.message}")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel
            val notificationChannel = NotificationChannel(
                "stt_service_channel",
                "STT Service Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(this, "stt_service_channel").apply {
            setContentTitle("Speech-to-Text Service")
            setContentText("Listening for speech...")
            setSmallIcon(R.drawable.ic_launcher)
        }

        // The service enters the foreground with notification id 1 before recognition begins.
        startForeground(1, notificationBuilder.build())

        startListening()
        // START_STICKY asks the system to recreate the service after it is killed. It then calls
        // onStartCommand again with a null intent, which repeats the notification and listening
        // setup.
        return START_STICKY
    }
}
