/*
 * Checks the version check at the app's start and the upgrade download. logIn copies the shared
 * data file into a temporary file with the App version code and name replaced, starts a
 * CompanyServer on it and logs a guard in. Started activities are read from the shadow
 * application's queue, which nextStarted drains until one matches. Clicks invoke the OnClick
 * semantics action of the first Compose node whose text matches. A newer server version must open
 * UpgradeActivity, whose Update button downloads the package into the app's Download folder and
 * hands it to the installer. With the server stopped, the same button must show the download error
 * toast instead.
 */
package com.draronex.pasbanguard.viewmodel.Upgrade

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.Screen.Upgrade.UpgradeActivity
import com.draronex.pasbanguard.logInGuard
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.SingletonComponent

/** The version check at the app's start, the upgrade screen's download and its failure. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private lateinit var server: CompanyServer
    /**
     * Set to false when a test stops the server itself, so cleanup does not stop it a second time.
     */
    private var serverRunning = false
    private lateinit var app: Application

    /** The stand-in server with the app's data file, its version code set to [version]. */
    private fun logIn(version: Int) {
        // The path is resolved against the test's working directory, two levels up.
        val data = JsonParser.parseString(Files.readString(Path.of("../../stubs/company.json"))).asJsonObject
        // For version 2 the code becomes 2 and the name "2.0"; the app's own code is expected to
        // be 1.
        data.getAsJsonObject("App").addProperty("VersionCode", version)
        data.getAsJsonObject("App").addProperty("VersionName", "$version.0")
        val file = Files.createTempFile("company", ".json")
        Files.writeString(file, data.toString())
        // Port 0 lets the system choose a free port.
        server = CompanyServer.start(0, file)
        serverRunning = true
        app = RuntimeEnvironment.getApplication()
        val component = SingletonComponent.of(app)
        assertEquals("HomeScreen", logInGuard(app, server))
    }

    @After
    fun stop() {
        if (serverRunning) server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun nextStarted(done: (Intent) -> Boolean): Intent? {
        var found: Intent? = null
        waitFor {
            // Each read of nextStartedActivity removes an intent from the queue, so intents
            // skipped before a match are gone for later checks. The sequence ends when the queue
            // returns null.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(done)?.let { found = it }
            found != null
        }
        return found
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: Activity, text: String) {
        // Waits until a Compose root exists, then throws if no node shows the text or if that node
        // has no click action.
        waitFor { nodes(activity.window.decorView).isNotEmpty() }
        nodes(activity.window.decorView)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun isUpgradeScreen(intent: Intent) = intent.component?.className == UpgradeActivity::class.java.name

    @Test
    fun newerVersionOpensTheUpgradeScreenAndItsDownloadGoesToTheInstaller() {
        logIn(2)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val opened = nextStarted(::isUpgradeScreen)!!
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, opened).setup().get()
        click(screen, "Update")
        val installer = nextStarted { it.action == Intent.ACTION_VIEW }!!
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The content URI must come from the app's FileProvider authority, and its last path
        // segment names the saved file.
        assertEquals("com.draronex.pasbanguard.fileprovider", installer.data!!.authority)
        val saved = File(app.getExternalFilesDir("Download"), installer.data!!.lastPathSegment!!)
        assertEquals("Pasban Guard 2.0 (stand-in package)\n", saved.readText())
        // Exactly one download request made as the guard is expected.
        assertEquals(1, server.received("/api/application/download", "guard").size)
    }

    @Test
    fun sameVersionShowsNoUpgrade() {
        logIn(1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[UpgradeViewModel::class.java]
        // versionFlow reaching 1 shows the check has run; only then does the absence of an upgrade
        // launch mean anything.
        waitFor { model.versionFlow.value == 1 }
        assertEquals(1, model.versionFlow.value)
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(::isUpgradeScreen))
    }

    @Test
    fun failedDownloadShowsTheAppsError() {
        logIn(2)
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java).setup().get()
        // The server stops after the screen is built but before the click, so only the download
        // request fails.
        server.stop()
        serverRunning = false
        click(screen, "Update")
        waitFor { ShadowToast.getTextOfLatestToast() == "Download problem" }
        assertEquals("Download problem", ShadowToast.getTextOfLatestToast())
        // Draining the whole queue confirms that no installer intent was started.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }
}
