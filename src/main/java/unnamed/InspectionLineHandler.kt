/*
 * Handles each emitted inspection line against this handler's inspection point. A line that begins
 * at the point is recorded in the view model's session as started. A line that ends there has its
 * id passed to saveInspectionLineItem.
 */
package unnamed

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class InspectionLineHandler(
    private val inspectionPointId: Int,
    private val viewModel: InspectionViewModel
) : FlowCollector<InspectionLineEntity> {
    override suspend fun emit(value: InspectionLineEntity) {
        processLine(value)
    }

    suspend fun processLine(entity: InspectionLineEntity) {
        val startId = entity.startInspectionPointId
        val endId = entity.endInspectionPointId
        val pointId = inspectionPointId

        // Null titles and coordinates are passed as empty strings, and the timestamp comes from
        // repository2 at the moment the line is seen.
        if (startId == pointId) {
            // Note: 'session' accesses the property from the ViewModel passed to the constructor
            viewModel.session.insertStartedLine(
                entity.id,
                entity.title ?: "",
                (viewModel.repository2.getDateTime()),
                entity.startInspectionPointTitle ?: "",
                entity.endInspectionPointTitle ?: "",
                entity.startInspectionPointLatitude ?: "",
                entity.startInspectionPointLongitude ?: "",
                entity.endInspectionPointLatitude ?: "",
                entity.endInspectionPointLongitude ?: ""
            )
        }

        // This is checked separately from the start test, so a line that starts and ends at this
        // point is first inserted and then saved.
        if (endId == pointId) {
            viewModel.session.saveInspectionLineItem(entity.id)
        }
    }
}
