/*
 * Builds the inspection upload payload and submits it on the IO dispatcher, sending any failure
 * back through the callback on the main thread. Each task of each point becomes one entry. The
 * entry holds the task's value converted to English digits, or an empty string when the value is
 * null, and the task id as text. The result state is reset and marked loading before any of this.
 */
package unnamed

import android.content.Context
import com.draronex.pasbanguard.LocationManger.Listener.LocationException
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.InspectionPointTask
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.data.Inspection.Inspection_task_data
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InspectionUploadCoroutine(
    model: InspectionViewModel,
    tasks: List<InspectionPointTaskWithId>,
    offline: Boolean,
    day: String,
    context: Context,
    shift: String,
    callback: ClickHandler,
) {
    // Setting the loading flag happens outside the try, so it happens even when building the
    // payload fails.
    model.resultState2.value = DataOrException()
    model.resultState2.value.loading = true
    try {
        val payload = ArrayList<Inspection_task_data>()
        // For example, two points with three and two tasks give a five-entry payload in point
        // order.
        for (task in tasks.flatMap { it.inspectionPointTask }) {
            val entry =
                Inspection_task_data(
                    task.value?.let { model.repository.toEnglishDigits(it) } ?: "",
                    task.taskId.toString(),
                )
            payload.add(entry)
        }
        withContext(Dispatchers.IO) {
            runInspectionSubmitJob(offline, model, day, context, shift, payload, callback, tasks)
        }
    } catch (e: NullPointerException) {
        // Each failure kind is reported to the callback on the main thread.
        withContext(Dispatchers.Main) { notifyNullPointerError(callback) }
    } catch (e: IllegalArgumentException) {
        withContext(Dispatchers.Main) { notifyInvalidArgumentError(callback) }
    } catch (e: LocationException) {
        withContext(Dispatchers.Main) { notifyLocationError(callback) }
    } catch (e: Exception) {
        // Only the fallback case prints the stack trace before notifying.
        e.printStackTrace()
        withContext(Dispatchers.Main) { notifyUnexpectedError(callback) }
    }
}
