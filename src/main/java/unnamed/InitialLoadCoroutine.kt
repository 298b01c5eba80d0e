package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.draronex.pasbanguard.data.AdminPoint.AdminPoint_data
import com.draronex.pasbanguard.data.AdminPoint.Admin_Point_List
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * AdminInspectionPoint_ViewModel's load of the admin's inspection points whose title matches
 * [term] ("" for all): pages of ApiService.postAdminPoint into the view model's uiState, the
 * newest PagingData replacing the last. Launched as a compiled suspend lambda is, (scope,
 * continuation).
 */
class InitialLoadCoroutine(
    private val term: String,
    private val viewModel: AdminInspectionPoint_ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : Function2<CoroutineScope2, Continuation, Any?> {

    /**
     * Starts load() without dispatching; returns COROUTINE_SUSPENDED while it suspends.
     */
    override fun invoke(scope: CoroutineScope2, continuation: Continuation): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun load() {
        // Failures are printed; uiState keeps what it had.
        try {
            // NOTE: the first commit does not name this endpoint; this path is an assumption.
            val url = viewModel.dataStore.baseUrl.first() + "/api/inspection-point/get-list"
            // uiState is written through this view; the cast is unchecked.
            @Suppress("UNCHECKED_CAST")
            val uiState = viewModel.uiState as MutableStateFlow<Any?>
            // initialLoadSize must equal the page size: the default is three pages (60), and
            // PageIndex 1 with PageSize 60 followed by PageIndex 2 with PageSize 20 would repeat
            // items 21 to 40.
            Pager(PagingConfig(20, initialLoadSize = 20)) { AdminPointPagingSource(viewModel.api, viewModel.gson, url, term) }
                .flow
                .cachedIn(viewModel.viewModelScope)
                .collectLatest { uiState.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** One page of admin points: the request carries Term, PageIndex and PageSize as the answer's
 * Request echoes them; the page after the last (PageCount) is null. */
class AdminPointPagingSource(
    private val api: ApiService,
    private val gson: Gson,
    private val url: String,
    private val term: String,
) : PagingSource<Int, Admin_Point_List>() {

    /**
     * A refresh always starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Admin_Point_List>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Admin_Point_List> {
        // Keys are 1-based page numbers; only the first load has no key.
        val page = params.key ?: 1
        return try {
            // For the first page with no term this is {"Term":"","PageIndex":1,"PageSize":20}; the
            // field names must match what the server echoes in Request.
            val json = gson.toJson(mapOf("Term" to term, "PageIndex" to page, "PageSize" to params.loadSize))
            val body = json.toRequestBody("application/json".toMediaType())
            val response: Response<AdminPoint_data> = api.postAdminPoint(url, body)
            val data = response.body()
            if (response.isSuccessful && data != null) {
                // Pages only go forward. With PageCount 3, pages 1 and 2 get a next key and page 3
                // ends the list.
                LoadResult.Page(
                    data = data.List,
                    prevKey = null,
                    nextKey = if (page < data.Request.PageCount) page + 1 else null
                )
            } else {
                // A non-2xx response or an empty body becomes an error page, not an empty one.
                LoadResult.Error(java.io.IOException("Network request failed: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            // Network and parsing failures also become error pages, so load never throws.
            LoadResult.Error(e)
        }
    }
}
