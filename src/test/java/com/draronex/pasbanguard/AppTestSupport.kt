package com.draronex.pasbanguard

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.PermissionSets
import unnamed.SingletonComponent
import unnamed.login
import unnamed.saveUrl

/** The stand-in company server with the data file of stubs/. */
fun startCompanyServer(): CompanyServer = CompanyServer.start(0, Path.of("../../stubs/company.json"))

/**
 * Runs [block] on an IO thread while the test's main looper turns, so the app's steps on the main
 * dispatcher (navigation callbacks, viewModelScope) run as they do on a device.
 */
fun <T> runWithMainLooper(block: suspend () -> T): T {
    @Suppress("OPT_IN_USAGE")
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    // Polls with no limit: this returns only once block completes.
    while (!result.isCompleted) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(2)
    }
    // Already complete; await returns the value or rethrows block's exception.
    return runBlocking { result.await() }
}

/**
 * Grants the app's permissions, stores [server]'s address and logs [user] in as LoginScreen does;
 * the route the login opens.
 */
fun logInGuard(app: Application, server: CompanyServer, user: String = "guard", password: String = "guard123"): String? {
    shadowOf(app).grantPermissions(*PermissionSets.api33)
    val component = SingletonComponent.of(app)
    // The stored address always ends in "/".
    runWithMainLooper { component.dataStoreProvider.get().saveUrl(server.baseUrl() + "/") }
    val login = AppViewModelFactory(component, app).create(Login_ViewModel::class.java)
    return runWithMainLooper {
        val route = CompletableDeferred<String?>()
        login.login(user, password, false, app) { route.complete(it) }
        route.await()
    }
}

/** Turns the main looper [times] times 100 ms on. */
fun idle(times: Int = 5) = repeat(times) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

/** MainActivity once its splash screen has passed (its wait runs on real time). */
fun startMainActivity(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // At most 60 s of real time; the activity is returned either way.
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Any route other than SplashScreen, null included, counts as passed.
        if (activity.navController.currentDestination?.route != "SplashScreen") break
        Thread.sleep(50)
    }
    // Five more 100 ms turns let the first screen settle.
    idle()
    return activity
}

/** The nodes a user sees in every window (the activity's, a dialog's, a menu's), merged. */
fun screenNodes(): List<SemanticsNode> {
    // The view and all its descendants, depth first.
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    val windows = WindowManagerGlobal.getInstance()
    // Only Compose roots hold semantics; other views drop out here.
    return windows.viewRootNames.flatMap { views(windows.getRootView(it)) }.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

/** What a node shows: its texts and content descriptions. */
fun SemanticsNode.shown(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** The node showing [text] that [fits], scrolling the screen's list down until it shows (a load from the server takes real time: 60 s at most). */
fun find(text: String, fits: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
    val deadline = System.currentTimeMillis() + 60_000
    var i = 0
    // At least 60 tries, even after the deadline, and more until the deadline.
    while (i < 60 || System.currentTimeMillis() < deadline) {
        val nodes = screenNodes()
        nodes.firstOrNull { text in it.shown() && fits(it) }?.let { return it }
        // Scrolling starts only after the first 11 tries; each scroll moves the first scrollable
        // node 300 px down.
        if (i++ >= 10) nodes.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
        idle(1)
        Thread.sleep(20)
    }
    throw AssertionError("nothing shows " + text + "; shown: " + screenNodes().flatMap { it.shown() })
}

/** Taps the control showing [text] (that [fits]) as a user does. */
fun tap(text: String, fits: (SemanticsNode) -> Boolean = { true }) {
    // The OnClick filter picks the clickable node, not a text inside it.
    find(text) { SemanticsActions.OnClick in it.config && fits(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
