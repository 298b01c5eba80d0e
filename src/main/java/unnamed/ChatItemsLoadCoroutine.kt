package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class ChatItemsLoadCoroutine(
    private val viewModel: Chat_ViewModel,
    private val chatId: String,
    private val authToken: String,
) {
    suspend fun invoke() {
        val api = viewModel.api
        // The base URL and token are each read once, so later changes do not reach this pager.
        val currentUrl = viewModel.dataStore.baseUrl.first() + "/api/Chat/GetChatItems"
        val token = "bearer " + viewModel.dataStore.token.first()
        // Pages of 20 items, each load from a new source. collectLatest drops work on an older
        // PagingData when a newer one arrives.
        Pager(PagingConfig(20)) { MessagePagingSource(api, currentUrl, chatId, authToken, token) }
            .flow
            .collectLatest { value ->
                viewModel.publishProgress.value = value
                viewModel.lastProgressEvent    = value
            }
    }
}
