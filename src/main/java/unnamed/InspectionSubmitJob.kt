/*
 * Submits an inspection for a point. It optionally reads the current location, logs the point in
 * the background, and optionally captures a camera photo. With no network, the record is saved
 * locally and an empty, not-loading result reaches the callback on the main thread. Otherwise it
 * is posted to the server, and the result plus every captured value go to handleInspectionResult
 * on the main thread.
 */
package unnamed

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.FilePartWithPath
import com.draronex.pasbanguard.data.Inspection.Inspection_task_data
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun runInspectionSubmitJob(
  useLocation: Boolean,
  viewModel: InspectionViewModel,
  inspectionIdText: String,
  context: Context,
  userId: String,
  attachments: List<Inspection_task_data>,
  callback: ClickHandler,
  filesList: List<*>
) {
  // When location is not requested, latitude, longitude and altitude all stay null.
  val location: Location? = if (useLocation) viewModel.locationProvider.getCurrentLocation() else null

  // The text must be an integer, or toInt throws before anything is logged.
  val inspectionIdLong = inspectionIdText.toInt()

  // The log is launched in the view model's scope on IO, so this job does not wait for it.
  viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.newLog(inspectionIdLong) }

  // Set only when a photo is taken at the inspection point.
  var imagePath: String? = null
  val imagePart = if (viewModel.fetchTakePicOnInspectionPoint()) {
    // Suspends until the camera callback resumes; a null part resumes with null, leaving both the
    // part and the path null.
    val filePart = suspendCancellableCoroutine<FilePartWithPath?> { cont ->
      viewModel._Repodata.startCamera(
        context
      ) { (part, path) ->
        if (part == null) {
          cont.resume(null)
        } else {
          cont.resume(FilePartWithPath(part, path))
        }
      }
    }
    val part = filePart?.part
    imagePath = filePart?.path
    part
  } else {
    null
  }

  val lastLatitude = location?.latitude?.toString()
  val lastLongitude = location?.longitude?.toString()
  val lastAltitude = location?.altitude?.toString()
  val createdAt = System.currentTimeMillis()
  val deviceIdRaw = viewModel._Repodata.getLocalIpAddress()

  // Without network, the inspection is kept locally through createMessage instead of being sent.
  if (!viewModel._Repodata.isNetworkAvailable()) {
    viewModel.createMessage(
      lastlat = lastLatitude,
      lastlong = lastLongitude,
      imagesPath = imagePath,
      userId = userId,
      lastAltedtude = lastAltitude,
      deviceID = deviceIdRaw,
      Point_id = inspectionIdText,
      CreatedAt = createdAt,
      filesList = attachments
    )
    // The callback receives a fresh state with loading cleared.
    viewModel.inspectionState.value = DataOrException()
    viewModel.inspectionState.value.loading = false
    withContext(Dispatchers.Main) { callback(viewModel.inspectionState.value) }
  } else {
    // The endpoint path is appended to the stored base URL; first reads its current value once.
    val serverUrl = viewModel.dataStoreManager.getAppBaseUrl.first() + "/api/inspection/add"
    val networkResult = viewModel._Repodata.submitInspection(
      serverUrl,
      lastAltitude,
      lastLongitude,
      lastLatitude,
      createdAt,
      inspectionIdText,
      deviceIdRaw,
      userId,
      false,
      attachments,
      imagePart,
      imagePath
    )
    // Handling runs on the main thread and receives the server result together with every captured
    // value.
    withContext(Dispatchers.Main) {
      handleInspectionResult(
        networkResult,
        viewModel,
        callback,
        context,
        lastLatitude,
        lastLongitude,
        imagePath,
        userId,
        lastAltitude,
        deviceIdRaw,
        createdAt,
        inspectionIdText,
        attachments,
        filesList,
        useLocation
      )
    }
  }
}
