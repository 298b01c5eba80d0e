/*
 * Loads chat messages page by page from the API for Paging 3, mapping responses and network
 * exceptions to a Page or an Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import retrofit2.HttpException
import java.io.IOException

class MessagePagingSource(
    private val apiService: ApiService,
    private val url: String,
    private val chatId: String,
    private val receiverApplicationUserId: String,
    header: String
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        if (state.isEmpty()) {
            return null
        }
        // load always leaves prevKey null, so this normally falls back to the last page's nextKey
        // minus one, e.g. nextKey 4 gives 3.
        return state.pages.firstOrNull()?.prevKey?.plus(1) ?: state.pages.lastOrNull()
            ?.nextKey?.minus(1)
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: 1

        return try {
            val response = apiService.getChatPaging(
                url,
                chatId,
                page.toString(),
                receiverApplicationUserId
            )
            if (response.isSuccessful) {
                val messages = response.body()?.toMutableList() ?: emptyList()
                // A null or empty body yields an empty page whose null nextKey ends paging.
                LoadResult.Page(
                    data = messages,
                    prevKey = null,
                    nextKey = if (messages.isEmpty()) null else page + 1
                )
            } else {
                // Non-successful status codes become an Error result rather than a thrown
                // exception.
                LoadResult.Error(IOException("Network request failed: ${response.code()} ${response.message()}"))
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
