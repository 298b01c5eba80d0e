package unnamed

import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel

class GuardMessageFetchCoroutine(
    val model: AdminMessageScreen_ViewModel
) {
    suspend operator fun invoke() {
        // Any exception, including one from collection, is only printed, so the caller always
        // returns normally.
        try {
            val httpClient = model.api

            // The first value of appLangFlow becomes the URL prefix, and the first of isNotifFlow
            // becomes the bearer token.
            val apiPrefix = model.dataStore.appLangFlow.firstElement()
            val fullUrl = "$apiPrefix/api/guard-message/get"

            val token = model.dataStore.isNotifFlow.firstElement()
            val authHeader = "bearer $token"

            val gson = model.gson

            val request = GuardMessageRequest(gson, httpClient, fullUrl, authHeader)

            val messagesFlow = RequestPipeline(
                RetryPolicyLambda(20),
                RequestLambda(request, 25)
            ).flow as DataFlow

            val sharedMessages = ColumnIndexUtil.shareIn(
                messagesFlow,
                ScopeUtils.viewModelScope(model)
            )
            sharedMessages.collectWith(GuardMessageCollector(model, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
