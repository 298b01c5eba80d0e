/*
 * Checks that settings are kept. The language picked on the login screen must be stored and
 * applied when the activity starts again. Home's settings must reopen with the stored tracking
 * level and notification switch. MainViewModelSyncCoroutine must store a level and either set or
 * clear the tracker's location listener. All tests share the application's data store and read its
 * flows on the main looper to compare the stored strings. idleUntil polls the main looper in 10 ms
 * steps and returns once the condition holds or after 60 s.
 */
package com.draronex.pasbanguard.viewmodel.Settings

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.find
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startCompanyServer
import com.draronex.pasbanguard.startMainActivity
import com.draronex.pasbanguard.tap
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppViewModelFactory
import unnamed.MainViewModelSyncCoroutine
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.providerName

/** The language chosen on the login screen, and Home's tracking level and routine-notification switch, are kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val component = SingletonComponent.of(app)
    private val store = component.dataStoreProvider.get()

    @Test
    fun languageChoiceIsKeptAndAppliedAtTheNextStart() {
        // US is set first, so any change to Persian can come only from the app and not from the
        // machine's own locale.
        Locale.setDefault(Locale.US)
        startMainActivity()
        // A fresh install starts in Persian (the splash task's default): the login screen's chooser shows it.
        idleUntil { Locale.getDefault().language == "fa" }
        tap("فارسی")
        tap("Russia")
        idleUntil { Locale.getDefault().language == "ru" }
        assertEquals("ru", runWithMainLooper { store.appLangFlow.first() })

        // The next start reads the stored language back (the splash task).
        Locale.setDefault(Locale("fa"))
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { Locale.getDefault().language == "ru" }
        assertEquals("ru", Locale.getDefault().language)
        // Both the default locale and the new activity's configuration must carry the stored
        // language.
        assertEquals("ru", next.resources.configuration.locales[0].language)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test
    fun homeSettingsKeepTheLevelAndTheNotificationSwitchWhenOpenedAgain() {
        val server = startCompanyServer()
        try {
            assertEquals("HomeScreen", logInGuard(app, server))
            startMainActivity()
            tap(app.getString(R.string.settings))
            tap(app.getString(R.string.accuracy_high))
            // The switch starts on (the system setting's AppNotificationDefaultEnable); the tap turns it off.
            assertEquals(ToggleableState.On, find(app.getString(R.string.enable_routin_notif)).config[SemanticsProperties.ToggleableState])
            tap(app.getString(R.string.enable_routin_notif))
            // The high level is expected to be stored as "1" and the switched-off notification as
            // the string "false"; polling waits for both writes.
            idleUntil { runWithMainLooper { store.providerName.first() == "1" && store.notificationInfo.first() == "false" } }
            // Closed and opened again, each shows its stored value.
            tap(app.getString(R.string.settings))
            tap(app.getString(R.string.settings))
            assertEquals(true, find(app.getString(R.string.accuracy_high)).config[SemanticsProperties.Selected])
            assertEquals(ToggleableState.Off, find(app.getString(R.string.enable_routin_notif)).config[SemanticsProperties.ToggleableState])
        } finally {
            server.stop()
        }
    }

    @Test
    fun trackingLevelIsStoredAndThirdLevelStartsGpsUpdates() {
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        val main = AppViewModelFactory(component, app).create(Main_ViewModel::class.java)
        // Counts completion callbacks; both calls below must complete, giving 2.
        var done = 0
        // Level 3 must store "3" and leave a location listener on the tracker; level 1 must store
        // "1" and clear it.
        runWithMainLooper { MainViewModelSyncCoroutine(3, main) { done++ } }
        assertEquals("3", runWithMainLooper { store.providerName.first() })
        assertNotNull(main.tracker.locationListener)

        runWithMainLooper { MainViewModelSyncCoroutine(1, main) { done++ } }
        assertEquals("1", runWithMainLooper { store.providerName.first() })
        assertNull(main.tracker.locationListener)
        assertEquals(2, done)
    }
}
