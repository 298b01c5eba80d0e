/*
 * A flow collector whose kind decides where each emitted value goes. Kind 2, the secondary
 * constructor's default, sends it to a channel. Kind 1 stores it as a float and kind 4 puts it
 * into a state holder. Kind 5 adds a station's inspection points, and kind 6 parses a string id
 * and fetches that record. Kinds 0 and 3 pass through onStateChanged, and any other kind hands the
 * value to a new RoutineRowLoader.
 */
package unnamed

import android.os.Build

import com.draronex.pasbanguard.DataBases.Data.tbl_routine
import com.draronex.pasbanguard.DataBases.Data.tbl_station
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import com.draronex.pasbanguard.viewmodel.Routine.RoutineViewModel

import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.zip.GZIPInputStream

class ViewModelDataLoader(
    val target: Any?,
    val kind: Int
) : ValueCollector {

    constructor(channel: ProducerChannel) : this(channel, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                (target as SendingChannel).send(value)
                return
            }
            1 -> {
                val floatVal = (value as Number).toFloat()
                val host = target as FloatStateHost
                host.floatState.setFloatValue(floatVal)
                return
            }
            3 -> {
                onStateChanged(value as Unit)
                return
            }
            0 -> {
                onStateChanged(value as Unit)
                return
            }
            4 -> {
                val held = value as HeldValue
                val holder = target as ValueStateHolder
                holder.state.value = held
                return
            }
            5 -> {
                val stationRow = value as tbl_station
                val model = target as InspectionViewModel
                val points = InspectionViewModel.pointsForStation(model, stationRow.station)
                // A station with no points leaves the inspection list untouched.
                if (!points.isEmpty()) {
                    model.inspectionItems.addAll(points)
                }
                return
            }
            6 -> {
                val s = value as String
                (target as Main_ViewModel)
                    .repository
                    .fetchById(Integer.parseInt(s))
                return
            }
            else -> RoutineRowLoader(target as RoutineViewModel).emit(value)
        }
    }

    suspend fun onStateChanged(unit: Unit) {
        when (kind) {
            0 -> {
                val manager = target as InputMethodManagerImpl
                // Stylus handwriting is started only on API 34 and later; on older versions kind 0
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Handwriting.INSTANCE.startStylusHandwriting(manager.inputMethodManager(), manager.view)
                }
            }
            else -> {
                // Kind 3 reaches this branch and forwards the unit to the sink.
                val sink = target as SignalSink
                sink.signal(unit)
            }
        }
    }
}
