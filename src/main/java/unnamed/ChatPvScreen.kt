/*
 * Reads the route's three arguments, starts the paged load for them and draws the result: a header
 * with the full name over a bottom-anchored list of message bubbles. The loader writes into the
 * view model's uiState. This screen only reads that flow, so each recomposition shows whatever
 * pages the loader has published so far. The load restarts only when the chat id or user id
 * changes; a change of name alone does not reload.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.draronex.pasbanguard.data.ChatData.ChatPaging_data
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Route ChatPvScreen/{user_id}/{fullname}/{chatID}: the conversation with one guard, loaded by
 * ChatItemsLoadCoroutine page by page (chatID -1: a chat not started yet, found by user_id).
 */
@Composable
fun ChatPvScreen(entry: NavBackStackEntry, model: Chat_ViewModel = viewModel()) {
    // A missing bundle or key gives an empty string, which then reaches the loader and the sender
    // test below.
    val userId = entry.arguments?.getString("user_id").orEmpty()
    val fullName = entry.arguments?.getString("fullname").orEmpty()
    // A missing key or missing bundle both give -1, the value that marks a chat not started yet.
    val chatId = entry.arguments?.getInt("chatID", -1) ?: -1
    // A change of either key cancels the running loader and starts a new one; the id goes as text,
    // so -1 becomes "-1".
    LaunchedEffect(chatId, userId) { ChatItemsLoadCoroutine(model, chatId.toString(), userId).invoke() }
    @Suppress("UNCHECKED_CAST")
    val items = (model.uiState as StateFlow<PagingData<Any>>).collectAsLazyPagingItems()
    Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.secondary) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                text = fullName,
                modifier = Modifier.fillMaxWidth().background(ThemeColors.primary).padding(12.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = AppFonts.main
            )
            // Page 1 holds the newest items first, so the list is laid out from the bottom and
            // older pages load while scrolling up.
            LazyColumn(modifier = Modifier.fillMaxSize(), reverseLayout = true) {
                // Reading items[index] also tells paging which position is on screen, which is
                // what triggers loading the next older page.
                items(items.itemCount) { index ->
                    val item = items[index] as? ChatPaging_data
                    // An item not loaded yet, or not a ChatPaging_data, gives null and draws
                    // nothing; mine is true whenever the sender id differs from the route's
                    // user_id.
                    if (item != null) ChatItemRow(item, item.ApplicationUserId != userId)
                }
            }
        }
    }
}

/** One chat item: its text and time, on the right when this guard sent it. */
@Composable
private fun ChatItemRow(item: ChatPaging_data, mine: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start
    ) {
        Column(
            modifier = Modifier
                .background(if (mine) ThemeColors.primary else Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
        ) {
            Text(text = item.Text, color = if (mine) Color.White else Color.Black, fontSize = 13.sp, fontFamily = AppFonts.main)
            Text(text = item.LocalizedCreatedOnTime, color = Color.Gray, fontSize = 10.sp, fontFamily = AppFonts.main)
        }
    }
}
