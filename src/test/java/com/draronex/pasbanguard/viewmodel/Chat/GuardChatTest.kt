/*
 * Checks the chat screens and Chat_ViewModel paging against a CompanyServer. One test taps through
 * the UI from home to the contact list and into a conversation. Another stops the server and sees
 * the contact list stay loading. Two more run ChatItemsLoadCoroutine directly and collect
 * publishProgress into an AsyncPagingDataDiffer. The differ plays the list's part: its item count
 * shows what has loaded, and reading its last item asks for the next page. View models live in a
 * ViewModelStore that is cleared in stop, and each recorded getchatitems request exposes its page
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.draronex.pasbanguard.viewmodel.Chat

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.draronex.pasbanguard.data.ChatData.ChatPaging_data
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.idle
import com.draronex.pasbanguard.runWithMainLooper
import com.draronex.pasbanguard.startMainActivity
import com.draronex.pasbanguard.tap
import com.draronex.pasbanguard.logInGuard
import com.draronex.pasbanguard.startCompanyServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.CompanyServer
import unnamed.AppViewModelFactory
import unnamed.ChatItemsLoadCoroutine
import unnamed.SingletonComponent
import unnamed.loadChatOnce
import unnamed.publishProgress

/** Home's Talk opens the chat contact list and a conversation, read page by page from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GuardChatTest {
    private lateinit var server: CompanyServer
    private lateinit var app: Application
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        server = startCompanyServer()
        app = RuntimeEnvironment.getApplication()
        component = SingletonComponent.of(app)
        // Every test starts with the guard logged in and home reached.
        assertEquals("HomeScreen", logInGuard(app, server))
    }

    // The models' scopes end with the test, so no chat load of theirs reaches a later test.
    private val models = ViewModelStore()

    @After
    fun stop() {
        // Clearing the store ends the view models' scopes before the wait and before the server
        // stops.
        models.clear()
        // State written by the loads is applied on the main looper; it runs before the test ends
        // (a dispatch left queued would be dropped with the looper's queue).
        runWithMainLooper { delay(300) }
        server.stop()
    }

    private fun chatModel() = ViewModelProvider(models, AppViewModelFactory(component, app))[Chat_ViewModel::class.java]

    @Test
    fun talkOnHomeShowsTheOtherGuardsAndOpensAConversation() {
        val activity = startMainActivity()
        tap(app.getString(R.string.drawer_talking))
        assertEquals("ChatContactScreen", activity.navController.currentDestination?.route)
        tap("Sara Ahmadi")
        assertEquals("ChatPvScreen/{user_id}/{fullname}/{chatID}", activity.navController.currentDestination?.route)
        // The conversation with her is asked for from its first page (the pages' items: conversationComesInPagesOf20).
        val asked = { server.received("/api/chat/getchatitems", "guard") }
        val deadline = System.currentTimeMillis() + 60_000
        // Idles the UI until the first getchatitems request appears or 60 s pass.
        while (asked().isEmpty() && System.currentTimeMillis() < deadline) { idle(1); Thread.sleep(20) }
        // The first request names the other guard's id, "guard-1", and page index "1", both read
        // from the recorded request's fields.
        assertEquals(listOf("guard-1" to "1"), asked().take(1).map { it.field("ReceiverApplicationUserId") to it.field("PageIndex") })
    }

    @Test
    fun contactListWithoutServerStaysLoading() {
        val model = chatModel()
        server.stop()
        // With the server stopped the load cannot finish, so sendState is expected to still be
        // loading and to hold no data.
        runWithMainLooper { loadChatOnce(model, mutableStateOf(false)) }
        assertNull(model.sendState.value.data)
        assertEquals(true, model.sendState.value.loading)
    }

    @Test
    fun conversationComesInPagesOf20() {
        // The data file's chat has 3 items; 22 more make 25, newest first: a page of 20, then 5.
        repeat(22) { server.addChatItem("supervisor", "guard", "Round ${it + 1}") }
        val model = chatModel()
        // The differ compares items by equality for both identity and content and ignores update
        // callbacks. It publishes on Main and diffs on IO.
        val differ = AsyncPagingDataDiffer(SameItem, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        val (first, all) = runWithMainLooper {
            coroutineScope {
                // Opened from the contact list: chat -1 with the other guard's id.
                val loader = launch { ChatItemsLoadCoroutine(model, "-1", "guard-1").invoke() }
                // collectLatest drops an unfinished submitData when newer paging data arrives, so
                // the differ follows the latest stream.
                val shown = launch(Dispatchers.Main) { model.publishProgress.collectLatest { differ.submitData(it) } }
                // The first page is 20 items, newest first: Round 22 down to Round 3.
                withTimeout(60_000) { while (differ.itemCount < 20) delay(20) }
                val first = differ.snapshot().items.map { (it as ChatPaging_data).Text }
                // Reaching the last item asks for page 2.
                withContext(Dispatchers.Main) { differ.getItem(19) }
                // Page 2 brings the remaining 5: Round 2, Round 1 and the data file's three items,
                // which are the five the last assertion checks.
                withTimeout(60_000) { while (differ.itemCount < 25) delay(20) }
                val all = differ.snapshot().items.map { (it as ChatPaging_data).Text }
                // The loader and the collector are cancelled so that coroutineScope can return.
                loader.cancel()
                shown.cancel()
                first to all
            }
        }
        assertEquals(20, first.size)
        assertEquals("Round 22", first.first())
        assertEquals("Round 3", first.last())
        assertEquals(25, all.size)
        assertEquals(listOf("Round 2", "Round 1", "Thanks.", "Will do.", "Please check the warehouse door tonight."), all.takeLast(5))
        val pages = server.received("/api/chat/getchatitems", "guard").map { it.field("PageIndex") }
        // Only the first two requests are checked, page 1 and then page 2.
        assertEquals(listOf("1", "2"), pages.take(2))
    }

    @Test
    fun aConversationEndsAtItsFirstEmptyPage() {
        val model = chatModel()
        val differ = AsyncPagingDataDiffer(SameItem, NoUpdates, Dispatchers.Main, Dispatchers.IO)
        val pages = { server.received("/api/chat/getchatitems", "guard").map { it.field("PageIndex") } }
        runWithMainLooper {
            coroutineScope {
                val loader = launch { ChatItemsLoadCoroutine(model, "-1", "guard-1").invoke() }
                val shown = launch(Dispatchers.Main) { model.publishProgress.collectLatest { differ.submitData(it) } }
                // Page 1 holds just the three items, fewer than a full page of 20.
                withTimeout(60_000) { while (differ.itemCount < 3) delay(20) }
                // The data file's 3 items fill page 1; reaching the last asks for page 2, which is empty.
                withContext(Dispatchers.Main) { differ.getItem(2) }
                withTimeout(60_000) { while (pages().size < 2) delay(20) }
                // The extra second gives the loader time to ask for any further page, which would
                // make pages() longer than two and fail the check below.
                delay(1_000)
                loader.cancel()
                shown.cancel()
            }
        }
        assertEquals(listOf("1", "2"), pages())
    }

    /**
     * Items are only compared for equality, never moved, so equality is used for both checks.
     */
    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    private object NoUpdates : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }
}
