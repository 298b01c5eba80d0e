package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data
import com.draronex.pasbanguard.data.GuardMessage.GuardMessage_data
import com.draronex.pasbanguard.data.GuardMessage.PageBody
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

// The paging of GuardMessageFetchCoroutine (AdminMessageScreen). That file imports these under the
// names it calls them by.

/**
 * One page of the guard's admin messages: ApiService.postGuardMessage with a PageBody (PageIndex)
 * as JSON; the page after the last (the answer's Request.PageCount) is null. [authHeader] is the
 * "bearer <token>" header ApiRequestInterceptor already adds to every request from the same store.
 */
class GuardMessageRequest(
    private val gson: Gson,
    private val api: ApiService,
    private val url: String,
    val authHeader: String,
) : PagingSource<Int, GuardMessageList_data>() {

    /** A new source for the same request: Paging refuses a source once it is invalidated. */
    fun renew(): GuardMessageRequest = GuardMessageRequest(gson, api, url, authHeader)

    /**
     * Null means every refresh restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GuardMessageList_data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GuardMessageList_data> {
        // Pages are 1-based, and the first load has no key.
        val page = params.key ?: 1
        return try {
            // Only the page index is sent. The page size is the server's, and params.loadSize is
            // not passed.
            val body = gson.toJson(PageBody(page)).toRequestBody("application/json".toMediaType())
            val response: Response<GuardMessage_data> = api.postGuardMessage(url, body)
            val data = response.body()
            // A successful response with no body counts as an error as well.
            if (response.isSuccessful && data != null) {
                // Paging runs forward only, so prevKey is null. With PageCount 3 the keys go 1, 2,
                // 3, and page 3 ends the list.
                LoadResult.Page(
                    data = data.List,
                    prevKey = null,
                    nextKey = if (page < data.Request.PageCount) page + 1 else null
                )
            } else {
                // The error carries the HTTP code and message, for example "Network request
                // failed: 500 Internal Server Error".
                LoadResult.Error(java.io.IOException("Network request failed: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            // Any exception, whether from the network or from JSON, becomes an error result that
            // Paging shows. It does not end the flow.
            LoadResult.Error(e)
        }
    }
}

/** The pager's source factory: [request] first, a renewed copy for every later generation. */
class GuardMessageSourceFactory(
    private val request: GuardMessageRequest,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> PagingSource<Int, GuardMessageList_data> {
    /**
     * The last source handed out, null until the first call.
     */
    private var current: GuardMessageRequest? = null

    override fun invoke(): PagingSource<Int, GuardMessageList_data> {
        // The first generation gets request itself. Each later one gets a fresh copy of the last,
        // since an invalidated source cannot load again.
        val next = current?.renew() ?: request
        current = next
        return next
    }
}

/** paging's Pager with no initial key. */
fun <K : Any, V : Any> guardMessagePager(
    config: PagingConfig,
    factory: () -> PagingSource<K, V>,
): Pager<K, V> = Pager(config, null, factory)

/** paging's cachedIn for the pager's flow, typed as the caller holds it. */
object GuardMessageShare {
    // The flow must emit PagingData. cachedIn shares the loaded pages among collectors for as long
    // as scope lives.
    @Suppress("UNCHECKED_CAST")
    fun shareIn(flow: Flow<Any?>, scope: CoroutineScope): Flow<PagingData<Any>> =
        (flow as Flow<PagingData<Any>>).cachedIn(scope)
}

/** Collects the newest value only (kotlinx collectLatest), handing it to [collector]. */
suspend fun <T> Flow<T>.collectGuardMessages(collector: FlowCollector<T>) =
    collectLatest { collector.emit(it) }

/** Puts each PagingData of messages into the view model's uiStateFlow, which the screen reads. */
class GuardMessageCollector(
    private val model: AdminMessageScreen_ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // The cast requires uiStateFlow to be a MutableStateFlow. Each new PagingData replaces the
        // previous one.
        @Suppress("UNCHECKED_CAST")
        (model.uiStateFlow as MutableStateFlow<Any?>).value = value
    }
}
