/*
 * Tests the guard's message screen against the local server. It covers listing messages, paging
 * through them in AdminMessageScreen_ViewModel, marking a message read when opened, saving an
 * attachment under Downloads, and the handling of expired access tokens. Each test logs in first.
 * It then either drives MainActivity to AdminMessageScreen and reads Compose semantics nodes, or
 * builds the view model directly through AppViewModelFactory. waitFor turns the main looper until
 * a condition holds or 60 s pass. The assertions also check which requests the server recorded for
 * the guard.
 */
package com.draronex.pasbanguard.viewmodel.Messages

import android.app.Application
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.draronex.pasbanguard.MainActivity
import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.AttachmentDownloadAction
import unnamed.GuardMessageFetchCoroutine
import unnamed.SingletonComponent

/** The guard's messages from the company, paged, marked read when opened; 401 ends the session. */
@RunWith(RobolectricTestRunner::class)
class AdminMessageTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun logIn() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        assertEquals("HomeScreen", logInGuard(app, server))
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns quietly on timeout; the assertion after each call reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun messageScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.route == "HomeScreen" }
        // Navigates only once HomeScreen is current. Each test then waits for the content it
        // needs.
        activity.navController.navigate("AdminMessageScreen")
        return activity
    }

    /**
     * Walks the view tree and gathers the merged semantics nodes of each Compose root.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text values, or an empty list if it has none.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: MainActivity) = nodes(activity.window.decorView).flatMap { texts(it) }

    @Test
    fun theScreenListsTheGuardsMessages() {
        val activity = messageScreen()
        waitFor { texts(activity).contains("Your roster for next week is attached.") }
        assertTrue(texts(activity).containsAll(listOf("Your roster for next week is attached.", "Night shift starts at 20:00 this week.")))
        // Exactly one list request was sent, for the first page only.
        assertEquals(1, server.received("/api/guard-message/get", "guard").size)
    }

    @Test
    fun theViewModelPagesEveryMessage() {
        (1..25).forEach { server.addGuardMessage("guard", "Notice $it") }
        server.addGuardMessage("supervisor", "Not for the guard")
        val model = AppViewModelFactory(component, app).create(AdminMessageScreen_ViewModel::class.java)
        val initial = model.uiStateFlow.value
        // An identity check: waits until the flow holds a different object from its initial value.
        waitFor { model.uiStateFlow.value !== initial }
        @Suppress("UNCHECKED_CAST")
        val paged = model.uiStateFlow.value as PagingData<GuardMessageList_data>
        // A differ with no-op list callbacks is enough to collect the paged data and read counts
        // and items.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<GuardMessageList_data>() {
            override fun areItemsTheSame(a: GuardMessageList_data, b: GuardMessageList_data) = a.Id == b.Id
            override fun areContentsTheSame(a: GuardMessageList_data, b: GuardMessageList_data) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        @Suppress("OPT_IN_USAGE")
        val collecting = GlobalScope.launch(Dispatchers.Main) { differ.submitData(paged) }
        waitFor { differ.itemCount > 0 }
        // Reading the last loaded item asks for the next page.
        differ.getItem(differ.itemCount - 1)
        // 27 is 25 added plus 2 served, so the wait passes only once the second page is loaded as
        // well.
        waitFor { differ.itemCount == 27 }
        collecting.cancel()
        val descriptions = differ.snapshot().items.map { it.Description }
        assertEquals(27, descriptions.size)
        // The last notice added comes first, and one of the two messages served from the start
        // comes last.
        assertEquals("Notice 25", descriptions.first())
        assertEquals("Night shift starts at 20:00 this week.", descriptions.last())
        // Two requests, with PageIndex 1 then 2; no page is requested twice.
        assertEquals(listOf(1, 2), server.received("/api/guard-message/get", "guard").map { it.json().asJsonObject.get("PageIndex").asInt })
    }

    @Test
    fun openingAMessageMarksItRead() {
        // The guard starts with two unread messages.
        assertEquals("2", server.home("guard").get("UnReadMessageCount").asString)
        val activity = messageScreen()
        val roster = "Your roster for next week is attached."
        waitFor { texts(activity).contains(roster) }
        // Picks the first node that both shows the roster text and has a click action, which is
        // the card rather than a bare text node.
        val card = nodes(activity.window.decorView).first { texts(it).contains(roster) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { server.received("/api/guard-message/update-read-time").isNotEmpty() }
        // The body is the opened message's id as a JSON string, and the unread count then drops
        // from 2 to 1.
        assertEquals("2", server.received("/api/guard-message/update-read-time", "guard").single().json().asString)
        assertEquals("1", server.home("guard").get("UnReadMessageCount").asString)
    }

    @Test
    fun anAttachmentIsSavedInDownloads() {
        val activity = messageScreen()
        val download = app.getString(com.draronex.pasbanguard.R.string.message_detail_button_download_file)
        waitFor { texts(activity).contains(download) }
        // Clicks the node whose only text is the download label.
        nodes(activity.window.decorView).first { texts(it) == listOf(download) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(com.draronex.pasbanguard.R.string.downlaod_done), ShadowToast.getTextOfLatestToast())
        // The file must be the only one in the app's folder under the public Downloads directory.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Pasban_Downloads").listFiles()!!.single()
        assertTrue(saved.name, saved.name.startsWith("Pasban_file-") && saved.name.endsWith(".txt"))
        assertEquals("Mon-Wed: night round\nThu-Fri: main gate\n", saved.readText())
    }

    @Test
    fun aMessageWithoutAttachmentHasNoFile() {
        val model = AppViewModelFactory(component, app).create(AdminMessageScreen_ViewModel::class.java)
        // Built directly rather than fetched. The check below confirms that no file request for
        // message 1 is ever sent.
        val notice = GuardMessageList_data(null, "2026-12-10T09:00:00", "Night shift starts at 20:00 this week.", 1, null)
        // The 500 ms delay runs inside the same block, giving the action time to show its toast.
        runWithMainLooper { AttachmentDownloadAction.run(model, app, notice); kotlinx.coroutines.delay(500) }
        assertEquals(app.getString(com.draronex.pasbanguard.R.string.file_not_found), ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("/api/guard-message/get/1/file").isEmpty())
    }

    @Test
    fun aRefusedSessionGoesBackToLogin() {
        val activity = messageScreen()
        waitFor { texts(activity).contains("Your roster for next week is attached.") }
        server.expireAccessTokens("guard")
        server.refuseRefresh("guard", true)
        // With tokens expired and refresh refused, a second of looper time on its own does not
        // change the route.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("AdminMessageScreen", activity.navController.currentDestination?.route)
        // The load again, as the screen's prompt launches it (AdminMessageLoadTask): its page is refused.
        val model = ViewModelProvider(activity.navController.currentBackStackEntry!!)[AdminMessageScreen_ViewModel::class.java]
        // Builds the fetch coroutine function for this model and invokes it on the IO dispatcher.
        model.viewModelScope.launch(Dispatchers.IO) { GuardMessageFetchCoroutine(model)() }
        waitFor { activity.navController.currentDestination?.route == "LoginScreen" }
        // The refused load must end on LoginScreen.
        assertEquals("LoginScreen", activity.navController.currentDestination?.route)
        // The refused request is answered 401 and kept by no guard: only the first page was served.
        assertEquals(1, server.received("/api/guard-message/get", "guard").size)
    }

    @Test
    fun afterARefreshTheMessagesLoadAgain() {
        val activity = messageScreen()
        val roster = "Your roster for next week is attached."
        waitFor { texts(activity).contains(roster) }
        // Only the access tokens expire here. Refresh is still allowed, so the reload is expected
        // to recover.
        server.expireAccessTokens("guard")
        // The load again, as the screen's prompt launches it: its page is refused, the token refreshed.
        val model = ViewModelProvider(activity.navController.currentBackStackEntry!!)[AdminMessageScreen_ViewModel::class.java]
        model.viewModelScope.launch(Dispatchers.IO) { GuardMessageFetchCoroutine(model)() }
        // Waits for a second list request and for the roster to be shown again.
        waitFor { server.received("/api/guard-message/get", "guard").size == 2 && texts(activity).contains(roster) }
        assertEquals(2, server.received("/api/guard-message/get", "guard").size)
        assertTrue(texts(activity).contains(roster))
        // The screen stays where it was; no move to login occurs.
        assertEquals("AdminMessageScreen", activity.navController.currentDestination?.route)
    }
}
