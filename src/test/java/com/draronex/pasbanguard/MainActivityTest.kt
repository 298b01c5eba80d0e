package com.draronex.pasbanguard

import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.draronex.pasbanguard.NotificationManager.MyNotificationPublisher
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.saveGuardName
import unnamed.saveUrl
import unnamed.saveUsername

/** The splash screen sends a fresh install to LoginScreen and a stored login to HomeScreen; LoginScreen's login; Home's exit closes the app. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through controller on every use, so it always follows the activity the latest
     * routeAfterSplash built.
     */
    private val activity get() = controller.get()
    /**
     * Looked up from the application's component on each use, so every read and write goes to the
     * running test's store.
     */
    private val store get() = SingletonComponent.of(RuntimeEnvironment.getApplication()).dataStoreProvider.get()

    private fun routeAfterSplash(): String? {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash wait runs on real time (a LaunchedEffect's delay): the looper turns until it ends.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A null route also ends the wait; the route read after the extra turns below decides
            // the result.
            if (activity.navController.currentDestination?.route != "SplashScreen") break
            // Lets real time pass for the splash's delay between looper turns.
            Thread.sleep(50)
        }
        // Five more 100 ms turns let the new destination compose and run its effects before the
        // route is read.
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return activity.navController.currentDestination?.route
    }

    @Test
    fun freshInstallGoesToLogin() {
        assertEquals("LoginScreen", routeAfterSplash())
    }

    private fun storeLogin() {
        // Written before routeAfterSplash builds the activity, so the splash finds a stored login.
        runBlocking {
            store.saveUsername("guard")
            store.saveGuardName("Guard One")
            store.saveUrl("http://127.0.0.1:9")
        }
    }

    @Test
    fun exitOnHomeDisablesTheNotificationsAndClosesTheApp() {
        storeLogin()
        assertEquals("HomeScreen", routeAfterSplash())
        // The menu's item (its label), not the log-out icon beside the user (described "Exit").
        tap(activity.getString(R.string.drawer_exist)) { SemanticsProperties.Text in it.config }
        assertTrue(activity.isFinishing)
        val publisher = ComponentName(activity, MyNotificationPublisher::class.java)
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // The publisher is disabled after the tap returns, so its state is polled for up to 60
            // s.
            if (activity.packageManager.getComponentEnabledSetting(publisher) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) break
            Thread.sleep(20)
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.packageManager.getComponentEnabledSetting(publisher))
    }

    @Test
    fun storedLoginGoesHome() {
        storeLogin()
        assertEquals("HomeScreen", routeAfterSplash())
        // The home's user card is filled from the stored login (LoadUserDataTask).
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // The user card is filled after HomeScreen opens, so the state is polled until the
            // user name arrives or 60 s pass.
            if (activity.viewModel.patrolUserState.value.username.isNotEmpty()) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals("guard", activity.viewModel.patrolUserState.value.username)
        assertEquals("Guard One", activity.viewModel.patrolUserState.value.displayName)
    }

    private fun network(wifi: Boolean) {
        // These capabilities replace the active network's; with no transport set, the app sees no
        // usable connection.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Grants the app's permissions and stores [server]'s address (LoginScreen's Save does); the splash then opens LoginScreen. */
    private fun openLoginScreen(server: CompanyServer) {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so the screens start with the permissions already
        // held.
        shadowOf(app).grantPermissions(*PermissionSets.api33)
        runBlocking { store.saveUrl(server.baseUrl() + "/") }
        assertEquals("LoginScreen", routeAfterSplash())
    }

    /** On LoginScreen, fresh: types the guard's user name and password (labels show while the fields are empty), ticks "Remember me" and logs in; the credentials are kept. */
    private fun logInRemembered(server: CompanyServer) {
        openLoginScreen(server)
        // The field is found by its label, which shows only while the field is empty, so each
        // field is typed once.
        fun type(label: Int, text: String) = find(activity.getString(label)) { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type(R.string.login_user_name, "guard")
        type(R.string.login_password, "guard123")
        logInOnScreen(remember = true)
        // The credentials are written about a second after HomeScreen opens, so they are polled
        // rather than read once.
        assertEquals("guard" to "guard123", rememberedForm("guard" to "guard123"))
    }

    /** Sets LoginScreen's "Remember me" and taps "Log in": HomeScreen opens. */
    private fun logInOnScreen(remember: Boolean) {
        // OnClick toggles the box, so it is clicked only when the state differs; an unconditional
        // click would flip a box already set.
        if (rememberBox().config[SemanticsProperties.ToggleableState] != ToggleableState(remember)) rememberBox().config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the new toggle state compose before "Log in" reads it.
        idle()
        tap(activity.getString(R.string.login_btn_enter))
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            if (activity.navController.currentDestination?.route == "HomeScreen") break
            idle(1)
            Thread.sleep(20)
        }
        assertEquals("HomeScreen", activity.navController.currentDestination?.route)
    }

    /**
     * Takes the first toggleable node on screen, so "Remember me" must stay the only one on
     * LoginScreen.
     */
    private fun rememberBox() = screenNodes().first { SemanticsProperties.ToggleableState in it.config }

    /** The credentials "Remember me" keeps, once they are [expected] (the login's last step runs a second after HomeScreen opens), 60 s at most. */
    private fun rememberedForm(expected: Pair<String?, String?>): Pair<String?, String?> {
        // Returned as is only if the loop body never runs.
        var form = expected
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // first() reads each stored value once, as it stands at that moment.
            form = runBlocking { store.userFormFlow.first() to store.passFormFlow.first() }
            if (form == expected) break
            idle(1)
            Thread.sleep(30)
        }
        return form
    }

    /** "Remember me" ticked keeps the credentials, and LoginScreen shows them after a logout; a login with it unticked forgets them. */
    @Test
    fun rememberMeKeepsTheCredentialsAndALoginWithoutItForgetsThem() {
        // The first load's dialog animates endlessly.
        ShadowChoreographer.setPaused(true)
        val server = startCompanyServer()
        // The server is stopped even when an assertion fails, so the next test can start its own.
        try {
            logInRemembered(server)

            // Home's log-out icon (described "Exit", beside the menu's item of that text), and its dialog's confirm.
            tap(activity.getString(R.string.drawer_exist)) { SemanticsProperties.Text !in it.config }
            // The log-out dialog's confirm button; LoginScreen must be current right after it.
            tap(activity.getString(R.string.dialog_log_out_btn_ok))
            assertEquals("LoginScreen", activity.navController.currentDestination?.route)
            idle()
            // After the logout, the user name field is filled from the remembered credentials.
            assertTrue(screenNodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "guard" })
            assertEquals(ToggleableState.On, rememberBox().config[SemanticsProperties.ToggleableState])

            // The stored password is filled in too: the login goes through with the fields as they are.
            logInOnScreen(remember = false)
            // With "Remember me" unticked, both stored values are cleared to null once the login's
            // last step runs.
            assertEquals(null to null, rememberedForm(null to null))
            // Closed so the activity's work ends here instead of writing into the next test's
            // screen.
            controller.pause().stop().destroy()
            idle()
        } finally {
            server.stop()
        }
    }

    @Test
    fun homeRefreshLogsInAgainAndLoadsTheHome() {
        // The loading bar runs endlessly while the refresh is on.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val server = startCompanyServer()
        try {
            logInRemembered(server)
            // The button beside the log-out icon on the user's card (its icon is described "").
            val refresh = { tap("") { it.shown() == listOf("") } }

            // Takes the Wi-Fi transport away, so the refresh below sees no internet.
            network(wifi = false)
            refresh()
            assertEquals(app.getString(R.string.main_refresh_no_internet), ShadowToast.getTextOfLatestToast())
            // Still one request: the only home request so far came from the login, and the refused
            // refresh sent none.
            assertEquals(1, server.received("/api/home/get", "guard").size)

            network(wifi = true)
            refresh()
            val deadline = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                // The loop stops as soon as loading ends; the assertions below check that it did
                // end.
                if (!activity.viewModel.isLoading.value) break
                Thread.sleep(20)
            }
            assertEquals(false, activity.viewModel.isLoading.value)
            // The refresh made the second home request.
            assertEquals(2, server.received("/api/home/get", "guard").size)
            assertEquals("HomeScreen", activity.navController.currentDestination?.route)
            // Closed, as the app is: the first load's rest ends with its view model and the screen stops collecting
            // (left running, its writes reach the next test's screen while Robolectric empties the looper).
            controller.pause().stop().destroy()
            idle()
        } finally {
            server.stop()
        }
    }
}
