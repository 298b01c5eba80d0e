package unnamed

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity

/**
 * PasbanDataBase's third DAO: the patrol lines a guard has started (tbl_StartedInspectionLine) and
 * the stops of started lines waiting to be sent (tbl_StopStartedInspectionLine). Implemented by
 * TertiaryDaoImpl; InspectionLineRepository calls it.
 */
interface TertiaryDao {
    /** Stores one started line; a line with the same Id is replaced. */
    suspend fun insertStartedLine(line: StartedInspectionLineEntity)

    /** Stores the started lines in one transaction; lines with the same Id are replaced. */
    suspend fun insertStartedLines(lines: List<StartedInspectionLineEntity>)

    /** Queues the stop of a started line for sending; a stop with the same Id is replaced. */
    suspend fun insertStop(stop: StopsOfStartedLineEntity)

    /** Removes every started line of the user, before the user's current list is stored. */
    suspend fun updateByUser(userId: String?)

    /** Removes the user's started line with the given line id, once its end point is reached. */
    suspend fun updateLineByUser(lineId: Int, userId: String?)
}
