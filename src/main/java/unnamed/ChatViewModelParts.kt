@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** The chat list ChatMessagesLoader fills: Chat_ViewModel's messagesState (ChatResetCoroutine
 * clears the same state before the load). */
@Suppress("UNCHECKED_CAST")
val Chat_ViewModel.chatData: MutableState<DataOrException<Any?, Boolean, Exception?>>
    get() = messagesState as MutableState<DataOrException<Any?, Boolean, Exception?>>

/** The guard's chats (PasbanRepository.getGuardChats) as a compiled suspend body calls it:
 * with its own continuation, returning COROUTINE_SUSPENDED or the result. */
fun PasbanRepository.getChats(continuation: Continuation): Any? =
    (suspend { getGuardChats() }).startCoroutineUninterceptedOrReturn(continuation)

/** The paged conversation ChatItemsLoadCoroutine publishes: the view model's uiState, which
 * starts as empty PagingData. */
@Suppress("UNCHECKED_CAST")
val Chat_ViewModel.publishProgress: MutableStateFlow<PagingData<Any>>
    get() = uiState as MutableStateFlow<PagingData<Any>>
