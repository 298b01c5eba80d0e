/*
 * Reloads a view model's chat data in two suspending steps. First it runs ChatResetCoroutine on
 * the main dispatcher through withContext. Then it marks the data as loading and fetches chats
 * from the repository. label records which step to resume, and stateHolder keeps the target state
 * across the fetch's suspension. Any Exception along the way is printed and swallowed, so the body
 * still completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.jvm.functions.Function2 as SuspendFunction2

import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import retrofit2.Response

/**
 * Loads the chat data of [viewModel] from its repository and keeps the loading flag
 * set unless the response was successful.
 */
class ChatMessagesLoader(
    val viewModel: Chat_ViewModel,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation, Any?> {

    var label = 0

    /**
     * Set just before the fetch, so that a resumption with label 2 writes the result into the same
     * state object.
     */
    var stateHolder: MutableState<Any?>? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        ChatMessagesLoader(viewModel, completion as Continuation)

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? =
        (create(p1, p2) as ChatMessagesLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result: Any? = resumed.value
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result

        when (label) {
            0 -> CoroutineHelpers.throwOnFailure(outcome)
            // Labels 1 and 2 fall through to the try block, which checks the resumed result
            // itself.
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            val state: MutableState<Any?>
            if (label == 2) {
                state = stateHolder!!
                CoroutineHelpers.throwOnFailure(outcome)
            } else {
                if (label == 0) {
                    label = 1
                    if (Coroutines.withContext(
                            this,
                            ChatMessagesLoaderDispatchers.main,
                            ChatResetCoroutine(viewModel, null)
                        ) == suspended
                    )
                        return suspended
                } else {
                    CoroutineHelpers.throwOnFailure(outcome)
                }

                // This flag is set on the object held before the fetch; the fetched object
                // replaces it further down.
                viewModel.chatData.value.loading = true
                val chatData = viewModel.chatData as MutableState<Any?>
                val repository = viewModel.repository
                stateHolder = chatData
                label = 2
                val fetched = repository.getChats(this)
                if (fetched == suspended)
                    return suspended
                state = chatData
                outcome = fetched
            }

            // After this assignment, chatData.value is the fetched object, and the flag below is
            // set on it. For example, null data, or a Response whose isSuccessful is false, leaves
            // loading true; a successful Response sets it false.
            state.value = outcome
            val value = viewModel.chatData.value
            val data = viewModel.chatData.value.data as Response<*>?
            value.loading = !(data != null && data.isSuccessful)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Unit
    }
}
