package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * After a 401 on an inspection fetch: with new tokens the fetch is made again, otherwise the
 * caller gets ServerErrorStatus(401), which sends the guard to LoginScreen.
 */
class RetryRequest(
    private val viewModel: InspectionViewModel2,
    private val callback: ClickHandler,
    private val row: Int,
    private val col: Boolean
) : (Any?) -> Any? {
    override fun invoke(refreshed: Any?): Any? {
        // Only a Boolean true counts as refreshed. Null or any other value reports 401.
        if (refreshed == true) {
            // The retry reuses the row and col of the failed fetch.
            viewModel.viewModelScope.launch { viewModel.fetchInspectionData(row, col) { callback(it) } }
        } else {
            callback(ServerErrorStatus(401))
        }
        return Unit
    }
}
