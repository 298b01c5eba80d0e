/*
 * Collects a stored routine row and appends its records to the view model's routineRecords list.
 */
package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_routine
import com.draronex.pasbanguard.viewmodel.Routine.RoutineViewModel
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.zip.GZIPInputStream

/** ViewModelDataLoader's routine case (its default kind), moved out whole: a stored routine row into the view model. */
class RoutineRowLoader(private val viewModel: RoutineViewModel) : ValueCollector {
    override suspend fun emit(value: Any?) {
        val routineRow = value as tbl_routine
        val data: ByteArray = routineRow.routine
        // The routine column holds a GZIP-compressed, Java-serialized List that is inflated and
        // read in one pass, and use closes the stream. A corrupt blob throws here.
        @Suppress("UNCHECKED_CAST")
        val routinesList: List<com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord> = ObjectInputStream(
            GZIPInputStream(
                ByteArrayInputStream(data)
            )
        ).use { ois -> ois.readObject() as List<com.draronex.pasbanguard.data.HomeData.InspectionPointRoutineRecord> }
        // An empty list adds nothing, and each emitted row appends, so records from earlier rows
        // stay.
        if (routinesList.isNotEmpty()) {
            viewModel.routineRecords.addAll(routinesList)
        }
    }
}
