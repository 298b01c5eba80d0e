/*
 * Acts on the HTTP status of the response held in the view model's resultState. A 200 saves the
 * row's data on the IO dispatcher, then reports SuccessStatus. A 401 relaunches the request
 * through RetryRequest. Any other code, including a null response, is reported as
 * ServerErrorStatus carrying that possibly null code.
 */
package unnamed

import com.draronex.pasbanguard.data.DataOrException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun ResponseHandlerCoroutine(
    viewModel: InspectionViewModel2,
    callback: ClickHandler,
    row: Int,
    col: Boolean
) = if (((viewModel.resultState.value as DataOrException<*, *, *>).data as Response<*>?)?.code() == 200) {
    withContext(Dispatchers.IO) {
        persistResponse(viewModel, row)
    }
    callback(
        SuccessStatus
    )
} else
    if (((viewModel.resultState.value as DataOrException<*, *, *>).data as Response<*>?)?.code() == 401) {
        // try again
        viewModel.repository.launchWithViewModel(
            RetryRequest(
                viewModel,
                callback,
                row,
                col
            ), viewModel
        )
    } else {
        callback(
            ServerErrorStatus(
                ((viewModel.resultState.value as DataOrException<*, *, *>).data as Response<*>?)?.code()
            )
        )
    }
