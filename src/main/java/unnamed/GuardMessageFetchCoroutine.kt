/*
 * Loads guard messages for the admin screen. It reads the base URL and token from the data store
 * and builds a request to the guard-message endpoint with a bearer header. It then pages that
 * request, shares the paged flow in the view model's scope and collects it into the view model.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import androidx.paging.PagingConfig as RetryPolicyLambda
import kotlinx.coroutines.flow.first as firstElement
import unnamed.GuardMessageShare as ColumnIndexUtil
import unnamed.GuardMessageSourceFactory as RequestLambda
import unnamed.collectGuardMessages as collectWith
import unnamed.guardMessagePager as RequestPipeline

class GuardMessageFetchCoroutine(
    val model: AdminMessageScreen_ViewModel
) {
    suspend operator fun invoke() {
        try {
            val httpClient = model.api

            // first() suspends until the data store emits once, so the URL and token are taken
            // from a single current value rather than tracked.
            val apiPrefix = model.dataStore.baseUrl.firstElement()
            val fullUrl = "$apiPrefix/api/guard-message/get"

            val token = model.dataStore.tokenFlow.firstElement()
            val authHeader = "bearer $token"

            val gson = model.gson

            val request = GuardMessageRequest(gson, httpClient, fullUrl, authHeader)

            // PagingConfig's first argument is the page size, so pages of 20 are requested.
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
            // Any exception from reading the store, building the pager or collecting is only
            // printed, never rethrown to the caller.
            e.printStackTrace()
        }
    }
}
