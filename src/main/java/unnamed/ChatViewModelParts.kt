@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The chat list ChatMessagesLoader fills: Chat_ViewModel's messagesState (ChatResetCoroutine
 * clears the same state before the load). */
@Suppress("UNCHECKED_CAST")
val Chat_ViewModel.chatData: MutableState<DataOrException<Any?, Boolean, Exception?>>
    get() = messagesState as MutableState<DataOrException<Any?, Boolean, Exception?>>

/** The guard's chats (PasbanRepository.getGuardChats) as a compiled suspend body calls it:
 * with its own continuation, returning COROUTINE_SUSPENDED or the result. */
fun PasbanRepository.getChats(continuation: Continuation): Any? =
    (suspend { getGuardChats() }).startCoroutineUninterceptedOrReturn(continuation)
