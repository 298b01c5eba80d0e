/*
 * Builds an event from an ID, a type, an optional location and a map of file paths to file types.
 * With no network it launches a save job in the view model's scope, runs the pending action and
 * reports an offline result on the main dispatcher. Otherwise it posts the files as one multipart
 * request to the server URL read from the data store, with progress measured against their total
 * size, and hands the response to onResult on the main dispatcher.
 */
package unnamed

import android.location.Location
import android.util.Log
import com.draronex.pasbanguard.data.EventData.EventFile
import com.draronex.pasbanguard.data.EventData.EventSender_data
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import java.io.File
import kotlin.jvm.internal.Ref.LongRef as LongBox

suspend fun EventUploadCoroutine(
    uniqueId: String,
    eventTypeId: String,
    location: Location?,
    fileTypeMap: Map<String, Int>,
    viewModel: Envent_ViewModel,
    onResult: ComposeFunction
) {

    // All three strings are null when location is null.
    val altitude = location?.altitude?.toString()
    val longitude = location?.longitude?.toString()
    val latitude = location?.latitude?.toString()
    val timeNow = System.currentTimeMillis().toString()

    val senderData = EventSender_data(
        Title = uniqueId,
        Description = eventTypeId,
        Latitude = latitude,
        Longitude = longitude,
        Altitude = altitude,
        SentTime = timeNow,
        Files = fileTypeMap.map {
            EventFile(it.key, it.value)
        }
    )

    // senderData is only used on this offline path; the online request passes the same fields
    // separately.
    if (!viewModel.repository.isNetworkAvailable()){
        CoroutineBuilders.launch(
            ScopeHelpers.scopeOf(viewModel), null, 0,
            EventMessageSaveJob(viewModel, senderData, null), 3
        )

        viewModel.runPendingAction()

        CoroutineBuilders.withContext(
            MainDispatcherHolder.dispatcher,
            OfflineResultTask(viewModel, onResult, null)
        )

        return
    }

    val url = "${FlowOps.first(viewModel.dataStore.serverUrl)}/api/event/add"

    val files = fileTypeMap.keys.map { File(it) }

    // Sum of all file lengths, given to every ProgressCallback together with the shared counter
    // below.
    val sizeList = LongBox()

    for (file in files) {
        sizeList.element += file.length()
    }

    // One box shared by all ProgressCallback instances, not one per file.
    val currentEmitSize = LongBox()

    // Each entry adds two parts with the same index; for example, the second file yields
    // Files[1].File and Files[1].EventFileType.
    val partData = buildList {
        fileTypeMap.entries.forEachIndexed { index, (path, type) ->
            val file = File(path)
            val requestBody = ProgressFileBody(
                file,
                "application/octet-stream",
                ProgressCallback(currentEmitSize, sizeList, viewModel, 8, 0)
            )
            add(
                FormParts.filePart(
                    "Files[$index].File",
                    file.name,
                    requestBody
                )
            )
            add(
                FormParts.fieldPart(
                    "Files[$index].EventFileType",
                    type.toString()
                )
            )
        }
    }
    val value = viewModel.repository.uploadMultipart(
        url,
        uniqueId,
        eventTypeId,
        location?.altitude?.toString(),
        location?.longitude?.toString(),
        location?.latitude?.toString(),
        System.currentTimeMillis().toString(),
        partData,
    )
    Log.d("TAG", "EventFileUpload: ${System.currentTimeMillis()}")

    BackgroundDispatcherHolder.dispatcher
    CoroutineBuilders.withContext(
        MainDispatcherHolder.dispatcher,
        UploadResultTask(viewModel, value, onResult, null)
    )
}
