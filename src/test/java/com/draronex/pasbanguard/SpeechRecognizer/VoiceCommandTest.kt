/*
 * Exercises STTForegroundService without a microphone. Setup gives the device a media player and a
 * back camera with a flash, then creates and starts the service, which begins listening through a
 * SpeechRecognizer. hear() delivers a result to the newest recognizer through its shadow, and each
 * test checks one effect: an activity start, camera 0's torch mode, the alarm player, or for
 * unknown words only a fresh recognizer. The login test instead checks that MainActivity starts
 * the service once the guard has logged in.
 */
package com.draronex.pasbanguard.SpeechRecognizer

import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The listening service starts with the app after login and acts on the app's name, the torch word and the help word. */
@RunWith(RobolectricTestRunner::class)
class VoiceCommandTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ServiceController<STTForegroundService>
    private lateinit var cameras: CameraManager

    @Before
    fun start() {
        // The device: a media player that takes red_alarm, and a back camera with a flash.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        cameras = app.getSystemService(CameraManager::class.java)!!
        // Camera id 0 is the one the torch tests read back.
        shadowOf(cameras).addCamera("0", flash)
        // startCommand(0, 1) means no flags and start id 1: the service is started, not bound.
        controller = Robolectric.buildService(STTForegroundService::class.java).create().startCommand(0, 1)
    }

    @After
    fun stop() {
        // Runs onDestroy, so each test's service ends before the next setup builds a new one.
        controller.destroy()
    }

    /** The recognizer listening now hears [words] as its result. */
    private fun hear(words: String): SpeechRecognizer {
        // Takes the newest recognizer, because the service creates a new one after each result.
        val listening = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
        // Delivers the words as the only candidate under RESULTS_RECOGNITION.
        shadowOf(listening).triggerOnResults(results)
        return listening
    }

    @Test
    fun theAppStartsTheServiceAfterLogin() {
        val server = startCompanyServer()
        try {
            logInGuard(app, server)
            startMainActivity()
            // Drains every started-service intent in order until none is left, since other
            // services may start before or after this one.
            val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
            assertTrue(STTForegroundService::class.java.name in started)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theAppsNameBringsTheAppToTheFront() {
        hear("pasban")
        // Reads the next activity start recorded on the application.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theTorchWordTurnsTheFlashOn() {
        hear("\u0686\u0631\u0627\u063a")
        assertTrue(shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun theHelpWordPlaysTheAlarm() {
        hear("\u06a9\u0645\u06a9")
        assertTrue(controller.get().alarmPlayer!!.isPlaying)
    }

    @Test
    fun anUnknownWordDoesNothingAndListeningGoesOn() {
        val heard = hear("hello")
        // No activity start was recorded, so the app-name branch did not run.
        assertNull(shadowOf(app).nextStartedActivity)
        // The shadow knows a torch mode only once one was set.
        assertFalse(runCatching { shadowOf(cameras).getTorchMode("0") }.getOrDefault(false))
        assertFalse(controller.get().alarmPlayer!!.isPlaying)
        // A new recognizer listens after each result.
        val listening = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertNotSame(heard, listening)
        // The recognizer that heard the word is destroyed. Its successor holds a recognizer
        // intent, which shows it was told to start listening.
        assertTrue(shadowOf(heard).isDestroyed)
        assertNotNull(shadowOf(listening).lastRecognizerIntent)
    }
}
