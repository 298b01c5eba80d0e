/*
 * Sends the device's current location for one inspection point to the server and reports the
 * outcome through the success callback. While the request runs, it writes progress into the view
 * model's dataState and keeps eventChannel[id] set to true. When offline, it only shows a short
 * toast and returns. A missing location, an unsuccessful response or a 401 all end with
 * success(null); the 401 case hands that call to repos.relogin.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.draronex.pasbanguard.data.AdminPoint.AdminPoint_sender_data
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class SendPointLocation(
    private val viewModel: AdminInspectionPoint_ViewModel,
    private val id: Int,
    private val serverPointId: String,
    private val success: (Response<Unit>?) -> Unit,
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!viewModel.repos.isOnline()) {
            val message = "Ù„Ø·ÙØ§ Ø¯Ø³ØªØ±Ø³ÛŒ Ø¨Ù‡ Ø§ÛŒÙ†ØªØ±Ù†Øª Ø®ÙˆØ¯ Ø±Ø§ Ø¨Ø±Ø±Ø³ÛŒ Ú©Ù†ÛŒØ¯"
            withContext(Dispatchers.Main) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            return
        }
        viewModel.dataState.value = DataOrException()
        // Marks this id as busy; each exit below clears it again, and the 401 path clears it only
        // through the relogin callback.
        viewModel.eventChannel[id] = true
        val address = viewModel.tracker.currentLocation()
        // Without a location there is nothing to send, so the busy flag and loading are cleared
        // and null is reported on the main thread.
        if (address == null) {
            viewModel.eventChannel[id] = false
            viewModel.dataState.value.loading = false
            withContext(Dispatchers.Main) {
                success(null)
            }
            return
        }
        // Address is non-null here, so each coordinate is sent as its plain decimal text.
        val adminSenderData = AdminPoint_sender_data(
            InspectionPointId = serverPointId,
            Altitude = address?.altitude.toString(),
            Longitude = address?.longitude.toString(),
            Latitude = address?.latitude.toString()
        )
        val json = viewModel.gson.toJson(adminSenderData)
        val result = json.toRequestBody("application/json".toMediaType())
        // The repository result replaces dataState, so its data holds the Retrofit Response that
        // is checked below.
        viewModel.dataState.value = viewModel.repos.updateCoordinate(result)
        val newResult = viewModel.dataState.value.data
        if (newResult != null && newResult.isSuccessful) {
            viewModel.eventChannel[id] = false
            viewModel.dataState.value.loading = false
            withContext(Dispatchers.Main) {
                success(viewModel.dataState.value.data)
            }
        } else {
            val retryResult = viewModel.dataState.value.data
            // A 401 is treated as a lost session: relogin gets a callback that clears the busy
            // flag and reports null.
            if (retryResult != null && retryResult.code() == 401) {
                viewModel.repos.relogin(
                    {
                        viewModel.eventChannel[id] = false
                        success(null)
                    },
                    viewModel
                )
            } else {
                viewModel.eventChannel[id] = false
                viewModel.dataState.value.loading = false
                withContext(Dispatchers.Main) {
                    success(null)
                }
            }
        }
    }
}
