package com.draronex.pasbanguard.viewmodel.Settings

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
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
import unnamed.LanguageChoiceCallback
import unnamed.MainViewModelSyncCoroutine
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.providerName

/** J28: the language choice and the tracking level are kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val component = SingletonComponent.of(app)
    private val store = component.dataStoreProvider.get()

    @Test
    fun languageChoiceIsKeptAndAppliedAtTheNextStart() {
        Locale.setDefault(Locale.US)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A fresh install starts in Persian (the splash task's default).
        idleUntil { Locale.getDefault().language == "fa" }
        val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
        val selection = mutableStateOf("فارسی")
        LanguageChoiceCallback(activity, login, selection).invoke("Russia")
        assertEquals("Russia", selection.value)
        idleUntil { Locale.getDefault().language == "ru" }
        assertEquals("ru", runWithMainLooper { store.appLangFlow.first() })

        // The next start reads the stored language back (the splash task).
        Locale.setDefault(Locale("fa"))
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { Locale.getDefault().language == "ru" }
        assertEquals("ru", Locale.getDefault().language)
        assertEquals("ru", next.resources.configuration.locales[0].language)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test
    fun trackingLevelIsStoredAndThirdLevelStartsGpsUpdates() {
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        val main = AppViewModelFactory(component, app).create(Main_ViewModel::class.java)
        var done = 0
        runWithMainLooper { MainViewModelSyncCoroutine(3, main) { done++ } }
        assertEquals("3", runWithMainLooper { store.providerName.first() })
        assertNotNull(main.tracker.locationListener)

        runWithMainLooper { MainViewModelSyncCoroutine(1, main) { done++ } }
        assertEquals("1", runWithMainLooper { store.providerName.first() })
        assertNull(main.tracker.locationListener)
        assertEquals(2, done)
    }
}
