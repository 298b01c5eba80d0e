package unnamed

import android.content.Context
import android.location.Location
import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity
import com.draronex.pasbanguard.LocationManger.Listener.LocationException
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPointTask
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

// What the inspection upload (InspectionUploadCoroutine, InspectionSubmitJob) and the line handler
// name of the tasks, the repository, the location and the lines.

val InspectionPointTask.taskId: Int get() = TaskId

fun PasbanRepository.toEnglishDigits(input: String): String = PasbanRepository.toEnglishDigits(input)

fun PasbanRepository.getLocalIpAddress(): String = PasbanRepository.getLocalIpAddress()

/**
 * The time comes from DateHelper.now(); the repository instance plays no part.
 */
fun PasbanRepository.getDateTime(): String = DateHelper.now()

/** The position now, from the stored provider setting (LocationProvider.locate). */
suspend fun LocationProvider.getCurrentLocation(): Location? = locate()

val InspectionLineEntity.startInspectionPointId: Int? get() = StartInspectionPointId
val InspectionLineEntity.endInspectionPointId: Int? get() = EndInspectionPointId
val InspectionLineEntity.startInspectionPointTitle: String? get() = StartInspectionPointTitle
val InspectionLineEntity.endInspectionPointTitle: String? get() = EndInspectionPointTitle
val InspectionLineEntity.startInspectionPointLatitude: String get() = StartInspectionPointLatitude
val InspectionLineEntity.startInspectionPointLongitude: String get() = StartInspectionPointLongitude
val InspectionLineEntity.endInspectionPointLatitude: String get() = EndInspectionPointLatitude
val InspectionLineEntity.endInspectionPointLongitude: String get() = EndInspectionPointLongitude

/**
 * The server's answer to an inspection (InspectionSubmitJob, on the main thread): the model's
 * result becomes whether the server took it and goes to [callback]. An inspection that got no
 * answer and that submitInspection did not queue (it queues connection failures only) is kept in
 * tbl_inspection here.
 */
suspend fun handleInspectionResult(
    result: DataOrException<Response<*>?, Boolean, Exception?>,
    viewModel: InspectionViewModel,
    callback: ClickHandler,
    context: Context,
    latitude: String?,
    longitude: String?,
    imagePath: String?,
    description: String,
    altitude: String?,
    deviceId: String,
    createdAt: Long,
    pointId: String,
    tasks: List<*>,
    filesList: List<*>,
    useLocation: Boolean,
) {
    val e = result.e
    // Only a send with no answer whose failure is not one of the three connection errors is stored
    // here; those three are queued by submitInspection, so storing them too would keep the
    // inspection twice.
    if (result.data == null && e !is UnknownHostException && e !is ConnectException && e !is SocketTimeoutException) {
        viewModel.createMessage(latitude, longitude, imagePath, description, altitude, deviceId, pointId, createdAt, tasks)
    }
    // Success needs an answer with a 2xx status; an error status gives false with whatever e
    // carried, and loading is cleared either way.
    viewModel.inspectionState.value = DataOrException(result.data?.isSuccessful == true, false, e)
    // The callback gets the very object now held in inspectionState.
    callback(viewModel.inspectionState.value)
}

// A send that failed before any answer (InspectionUploadCoroutine): the callback gets the failure.
fun notifyNullPointerError(callback: ClickHandler) = failed(callback, NullPointerException())

fun notifyInvalidArgumentError(callback: ClickHandler) = failed(callback, IllegalArgumentException())

fun notifyLocationError(callback: ClickHandler) = failed(callback, LocationException())

fun notifyUnexpectedError(callback: ClickHandler) = failed(callback, Exception())

private fun failed(callback: ClickHandler, e: Exception) {
    // Failures carry null data, loading false, and an exception that says only its type.
    callback(DataOrException<Boolean, Boolean, Exception>(null, false, e))
}
