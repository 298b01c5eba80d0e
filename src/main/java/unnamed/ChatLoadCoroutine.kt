/*
 * Loads the guard list into the chat view model's send state by publishing a fresh loading state
 * and then replacing it with the repository result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel

suspend fun chatLoadCoroutine(model: Chat_ViewModel) {
    try {
        model.sendState.value = DataOrException()
        model.sendState.value.loading = true
        model.sendState.value = model.repository.getGuardList()
        val sendState = model.sendState.value
        // Loading stays true when the data is null, is not a Retrofit Response, or is an
        // unsuccessful one.
        sendState.loading =
            (model.sendState.value
                ?.data as? retrofit2.Response<*>)
                ?.isSuccessful != true
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
