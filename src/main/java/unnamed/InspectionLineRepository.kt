/*
 * Reads and writes inspection lines in Room, scoping most operations to the current user. Each
 * such call first takes one user id from the dependencies' userIdFlow. It then either stamps that
 * id onto entities handed to the TertiaryDao, or binds it as the user_Id parameter of a raw query
 * run through the LineItemLoader. Started lines are read as a flow that re-queries whenever their
 * table changes, and replaceLineItems swaps a line's items within one transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import androidx.room.withTransaction
import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity
import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first as firstValue
import unnamed.TertiaryDao as AppDatabase

class InspectionLineRepository(
    database: AppDatabase, dao: LineItemLoader, dependencies: CoroutineDispatchers
) {


    val dependencies = dependencies
    private val dao: LineItemLoader = dao
    private val database: AppDatabase
    suspend fun saveUserId() {

        val userId = getCurrentUserId()
        database.updateByUser(userId)

    }

    suspend fun saveInspectionLineItem(lineId: Int) {

        val userId = getCurrentUserId()
        database.updateLineByUser(lineId, userId)

    }

    /**
     * The subquery keeps only ids equal to lineId that also appear as a lineId in
     * tbl_InspectionLineItem, so a line of this user with no items yields an empty list.
     */
    suspend fun loadLineItems(lineId: Int): Flow<List<Any>> {
        val userId = getCurrentUserId()
        // The second argument is the count of ? placeholders and must match the parameters bound
        // below.
        val query = RoomSQLiteQuery.acquire(
            """
        SELECT * FROM tbl_InspectionLine 
        WHERE id IN (
            SELECT lineId FROM tbl_InspectionLineItem WHERE lineId = ?
        ) AND user_Id = ?
    """,
            2
        )
        query.bindLong(
            1,
            lineId.toLong()
        ) // Bind lineId to the first query parameter
        // A null user id is bound as SQL NULL, and user_Id = NULL is never true, so a missing user
        // matches no rows.
        if (userId == null) {
            query.bindNull(2)
        } else {
            query.bindString(
                2,
                userId
            )
        } // Bind userId to the second query parameter
        return dao.observeLines(query)
    }

    /** The user's lines that start or end at [pointId]. */
    suspend fun linesAtPoint(pointId: Int): List<InspectionLineEntity> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM tbl_InspectionLine WHERE (StartInspectionPointId = ? OR EndInspectionPointId = ?) AND user_Id = ?", 3
        )
        // Both placeholders get the point id, so a line matches whether the point is its start or
        // its end.
        query.bindLong(1, pointId.toLong())
        query.bindLong(2, pointId.toLong())
        val userId = getCurrentUserId()
        if (userId == null) query.bindNull(3) else query.bindString(3, userId)
        // Only the first emission of the observed query is taken, which makes this a one-shot
        // read, and only each result's line is kept.
        return dao.observeLines(query).firstValue().map { it.line }
    }

    /**
     * Suspends until userIdFlow emits and returns that first value, so each call takes a fresh
     * snapshot instead of following later changes.
     */
    suspend fun getCurrentUserId(): String? {
        return dependencies.userIdFlow.firstValue()
    }

    suspend fun insertStartedLine(
        lineId: Int, value1: String?, value2: String?, value3: String?,
        value4: String?, value5: String?, value6: String?,
        value7: String?, value8: String?
    ) {
        val userId = getCurrentUserId()
        // lineId fills both leading fields, and the eight values follow in order with the user id
        // last.
        val inspectionLine = StartedInspectionLineEntity(
            lineId,
            lineId,
            value1,
            value2,
            value3,
            value4,
            value5,
            value6,
            value7,
            value8,
            userId
        )
        database.insertStartedLine(inspectionLine)

    }

    suspend fun attachUserIdToLines(list: List<StartedInspectionLineEntity>) {

        // saveUserId runs before the map, so the database's user update happens before these rows
        // are inserted.
        saveUserId()
        // The user id is read again for each element, so a list of 3 lines reads userIdFlow 3
        // times, plus once inside saveUserId.
        val updatedList = list.map { line ->

            val userId = getCurrentUserId()
            line.copy(userId = userId)
        }

        database.insertStartedLines(updatedList)

    }

    suspend fun insertStopsOfLine(item: Int) {

        // A new group number is drawn from IdGenerator for every stop inserted, and item fills
        // both leading fields.
        val groupNo = IdGenerator.Companion.next()
        val userId = getCurrentUserId()
        val inspectionLine = StopsOfStartedLineEntity(
            item,
            item,
            true,
            groupNo,
            userId
        )

        database.insertStop(inspectionLine)

    }

    /** All the user's lines with their items (InspectionListScreen with no search text). */
    suspend fun userLines(): Flow<List<Any>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_InspectionLine WHERE user_Id = ?", 1)
        val userId = getCurrentUserId()
        if (userId == null) query.bindNull(1) else query.bindString(1, userId)
        return dao.observeLines(query)
    }

    /**
     * The user's started lines (tbl_StartedInspectionLine), again whenever the table changes, as
     * HomeScreen lists them (StartedInspectionLineFlowCoroutine's mode 1 query).
     */
    suspend fun startedLines(): Flow<List<StartedInspectionLineEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_StartedInspectionLine WHERE user_Id = ?", 1)
        val userId = getCurrentUserId()
        if (userId == null) query.bindNull(1) else query.bindString(1, userId)
        // createFlow reruns the Callable and emits again each time tbl_StartedInspectionLine
        // changes; false means the query does not run inside a transaction.
        return CoroutinesRoom.createFlow(dao._database, false, arrayOf("tbl_StartedInspectionLine"), Callable<List<StartedInspectionLineEntity>> {
            // The same bound query is reused on every rerun, so the user id stays the one read
            // when the flow was built, and use closes each cursor.
            dao._database.query(query, null).use { c ->
                fun text(name: String) = c.getColumnIndex(name).let { if (it < 0 || c.isNull(it)) null else c.getString(it) }
                // The sequence ends when moveToNext finds no more rows. Id must exist, while text
                // gives null for other columns that are absent or NULL. InspectionLineId is parsed
                // with toInt, which throws on non-numeric text.
                generateSequence { if (c.moveToNext()) StartedInspectionLineEntity(
                    c.getInt(c.getColumnIndexOrThrow("Id")), text("InspectionLineId")?.toInt(), text("InspectionLineTitle"),
                    text("InspectionDateStart"), text("StartInspectionPointTitle"), text("EndInspectionPointTitle"),
                    text("StartInspectionPointLatitude"), text("StartInspectionPointLongitude"),
                    text("EndInspectionPointLatitude"), text("EndInspectionPointLongitude"), text("user_Id"),
                ) else null }.toList()
            }
        })
    }

    /** Stores a line from the home data with its items, in place of the line's stored items. */
    suspend fun replaceLineItems(line: InspectionLineEntity, items: List<InspectionLineItemEntity>) {
        // The delete and both inserts share one transaction, so if any step throws, none of them
        // takes effect.
        dao._database.withTransaction {
            // The line's old items are removed first, so stored items missing from items do not
            // survive the replacement.
            dao._database.openHelper.writableDatabase.execSQL("DELETE FROM tbl_InspectionLineItem WHERE lineId = ?", arrayOf<Any>(line.id))
            dao.primaryDao.insert(line)
            dao.secondaryDao.insert(items)
        }
    }

    init {
        // database is a val declared without an initializer, so this assignment is what sets it.
        this.database = database

    }
}
