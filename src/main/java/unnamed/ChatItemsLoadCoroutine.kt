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
        val pagingSource = { MessagePagingSource(api, currentUrl, chatId, authToken, token) }
        // Pages of 20 items. collectLatest drops work on an older PagingData when a newer one
        // arrives.
        Pager(PagingConfig(20)) { pagingSource() }
            .flow
            .collectLatest { value ->
                viewModel.publishProgress.value = value
                viewModel.lastProgressEvent    = value
            }
    }
}
