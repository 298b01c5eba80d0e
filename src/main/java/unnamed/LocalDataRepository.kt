/*
 * Gives callers access to per-user rows of a local SQL database. Each method casts dataSource to
 * the TableConverters type and reads the signed-in user id from the first value of
 * dispatchers.userIdFlow. It then runs a write action, runs a one-shot query or returns a query
 * flow. Queries acquire a RoomSQL statement whose first argument equals the number of ?
 * placeholders, then bind the user id and any paging numbers in placeholder order. Returned flows
 * run on AppDispatchers.background, and buffer(-1) is Channel.CONFLATED, so a slow collector sees
 * only the newest result.
 */
package unnamed

import android.os.CancellationSignal

import com.draronex.pasbanguard.DataBases.Data.tbl_inspection
import com.draronex.pasbanguard.data.Inspection.Inspection_data
import kotlinx.coroutines.flow.Flow as SuspendFlowAction
import kotlinx.coroutines.flow.buffer as withBuffer
import kotlinx.coroutines.flow.distinctUntilChanged as distinctValues
import kotlinx.coroutines.flow.first as firstValue
import kotlinx.coroutines.flow.flowOn as flowOnDispatcher
import unnamed.QueryTask as QueryAction
import unnamed.TableConverters as DatabaseHolderImpl

/**
 * Reads and writes the local tables of the signed-in user.
 */
class LocalDataRepository(
    @JvmField val dataSource: DatabaseHolder,
    @JvmField val dispatchers: CoroutineDispatchers,
) {
    /**
     * currentUserId suspends until userIdFlow emits and throws NoSuchElementException if that flow
     * completes empty; a null id is passed on to DeleteAction as it is.
     */
    suspend fun clearCachedUser() {
        // Throws ClassCastException when dataSource is any other DatabaseHolder implementation;
        // every method here repeats this cast.
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(DeleteAction(holder, currentUserId(), 0))
    }

    /**
     * Stations, inspections, routines and replaceListForUser share ReplaceBatchAction and differ
     * only in the last int (0, 1, 2, 3), so these values must stay in step with that action.
     */
    suspend fun saveStationBatch(list: List<*>?) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(ReplaceBatchAction(holder, list, currentUserId(), 0))
    }

    suspend fun saveInspectionBatch(list: ArrayList<*>?) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(ReplaceBatchAction(holder, list, currentUserId(), 1))
    }

    suspend fun saveRoutineBatch(list: ArrayList<*>?) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(ReplaceBatchAction(holder, list, currentUserId(), 2))
    }

    suspend fun saveInspection(inspection: Inspection_data) {
        val holder = dataSource as DatabaseHolderImpl
        // The null first argument leaves the row id unset, and the row is stamped with the current
        // user id.
        // Mask bit 1 of the defaults constructor gives the row a fresh random UUID for that null.
        holder.database.execute(InsertInspectionAction(9, holder, tbl_inspection(null, currentUserId(), inspection, 1, null)))
    }

    /**
     * Suspends only to read the user id; the count itself arrives through the returned flow, where
     * distinctUntilChanged emits equal consecutive counts once.
     */
    suspend fun countInspections(): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(id) FROM tbl_inspection where user_id=?")
        // Binding null makes user_id=? compare with NULL, which SQL never treats as true, so with
        // no signed-in user the count is 0 and pages come back empty.
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.createQueryFlow(false, arrayOf("tbl_inspection"), QueryAction(holder, sql, 10))
            .flowOnDispatcher(AppDispatchers.background)
            .distinctValues()
            .withBuffer(-1)
    }

    /**
     * Same statement shape as countInspections, read against tbl_message.
     */
    suspend fun countMessages(): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(id) FROM tbl_message where user_id=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.createQueryFlow(false, arrayOf("tbl_message"), QueryAction(holder, sql, 12))
            .flowOnDispatcher(AppDispatchers.background)
            .distinctValues()
            .withBuffer(-1)
    }

    /**
     * Resolves the id at call time, like clearCachedUser, but hands DeleteAction a different
     * trailing int.
     */
    suspend fun purgeUser() {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(DeleteAction(holder, currentUserId(), 4))
    }

    /**
     * The id comes from the caller, so rows of a user other than the signed-in one can be removed.
     */
    suspend fun clearUserData(userId: String) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(DeleteAction(holder, userId, 2))
    }

    suspend fun replaceListForUser(list: List<*>?) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(ReplaceBatchAction(holder, list, currentUserId(), 3))
    }

    /**
     * Accepts null, which reaches DeleteAction unchanged.
     */
    suspend fun deleteAllForUser(userId: String?) {
        val holder = dataSource as DatabaseHolderImpl
        holder.database.execute(DeleteAction(holder, userId, 1))
    }

    /**
     * Slots bind as user id, limit, offset: limit 20 with offset 40 yields at most the 41st to
     * 60th matching rows. The query has no ORDER BY, so the order of rows across pages is left to
     * SQLite.
     */
    suspend fun getMessagePage(limit: Int, offset: Int): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(3, "SELECT * FROM tbl_message WHERE user_id=? LIMIT ? OFFSET ?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        sql.bindLong(2, limit.toLong())
        sql.bindLong(3, offset.toLong())
        return holder.database.createQueryFlow(false, arrayOf("tbl_message"), QueryAction(holder, sql, 11))
            .flowOnDispatcher(AppDispatchers.background)
            .distinctValues()
            .withBuffer(-1)
    }

    /**
     * Not suspend because it reads no user id: every station row is returned whatever the
     * signed-in user, and acquire(0) means nothing is bound.
     */
    fun observeStations(): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val sql = RoomSQL.acquire(0, "SELECT * FROM TBL_STATION")
        return holder.database.createQueryFlow(false, arrayOf("TBL_STATION"), QueryAction(holder, sql, 0))
            .flowOnDispatcher(AppDispatchers.background)
            .withBuffer(-1)
    }

    /**
     * Like observeStations, this is unfiltered by user and not deduplicated.
     */
    fun observeRoutines(): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val sql = RoomSQL.acquire(0, "SELECT * FROM tbl_routine")
        return holder.database.createQueryFlow(false, arrayOf("tbl_routine"), QueryAction(holder, sql, 2))
            .flowOnDispatcher(AppDispatchers.background)
            .withBuffer(-1)
    }

    /**
     * The column is spelled user_Id here; SQLite matches column names case-insensitively, so the
     * spelling does not change the match.
     */
    suspend fun observeStopStartedCount(): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(*) FROM tbl_stopstartedinspectionline WHERE user_Id=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.createQueryFlow(false, arrayOf("tbl_stopstartedinspectionline"), QueryAction(holder, sql, 13))
            .flowOnDispatcher(AppDispatchers.background)
            .distinctValues()
            .withBuffer(-1)
    }

    /**
     * One-shot count: executeCancellable runs the query once with a fresh CancellationSignal
     * instead of returning a flow, and returns QueryAction's untyped result.
     */
    suspend fun countTrackingForUser(): Any? {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        // tbl_tracking keys its rows by a userId column, not user_id.
        val sql = RoomSQL.acquire(1, "SELECT COUNT(*) FROM tbl_tracking WHERE userId=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.executeCancellable(CancellationSignal(), QueryAction(holder, sql, 5))
    }

    suspend fun countInspectionsForUser(): Any? {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(*) FROM tbl_inspection WHERE user_id=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.executeCancellable(CancellationSignal(), QueryAction(holder, sql, 8))
    }

    suspend fun countMessagesForUser(): Any? {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(*) FROM tbl_message WHERE user_id=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        return holder.database.executeCancellable(CancellationSignal(), QueryAction(holder, sql, 9))
    }

    /**
     * Unlike getMessagePage, there is no distinctUntilChanged, so an identical page can be emitted
     * again.
     */
    suspend fun getStopStartedLinePage(limit: Int, offset: Int): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(3, "SELECT * FROM tbl_stopstartedinspectionline WHERE user_Id=? LIMIT ? OFFSET ?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        sql.bindLong(2, limit.toLong())
        sql.bindLong(3, offset.toLong())
        return holder.database.createQueryFlow(false, arrayOf("tbl_stopstartedinspectionline"), QueryAction(holder, sql, 4))
            .flowOnDispatcher(AppDispatchers.background)
            .withBuffer(-1)
    }

    /**
     * Reads the cursor directly and returns a plain Int rather than a flow or QueryAction result.
     */
    suspend fun countStopStartedLines(): Int {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(1, "SELECT COUNT(*) FROM tbl_stopstartedinspectionline WHERE user_Id=?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        // The suspend modifier does not move this work off the caller's thread, so callers must
        // already be on a background dispatcher to pass this check.
        holder.database.assertNotMainThread()
        val cursor = holder.database.queryCursor(sql, false)
        try {
            // COUNT(*) returns one row, so the 0 branch only guards an empty cursor.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // Both cleanup steps sit in finally, so the cursor is closed and the statement
            // released even when getInt throws.
            cursor.close()
            sql.release()
        }
    }

    suspend fun getTrackingPage(limit: Int, offset: Int): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(3, "SELECT * FROM tbl_tracking WHERE userId=? LIMIT ? OFFSET ?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        sql.bindLong(2, limit.toLong())
        sql.bindLong(3, offset.toLong())
        return holder.database.createQueryFlow(false, arrayOf("tbl_tracking"), QueryAction(holder, sql, 3))
            .flowOnDispatcher(AppDispatchers.background)
            .withBuffer(-1)
    }

    /**
     * Takes offset before limit, the reverse of the other page methods; limit still binds to slot
     * 2 (LIMIT) and offset to slot 3 (OFFSET).
     */
    suspend fun getInspectionPage(offset: Int, limit: Int): SuspendFlowAction<*> {
        val holder = dataSource as DatabaseHolderImpl
        val userId = currentUserId()
        val sql = RoomSQL.acquire(3, "SELECT * FROM tbl_inspection WHERE user_id=? LIMIT ? OFFSET ?")
        if (userId == null) sql.bindNull(1) else sql.bindString(1, userId)
        sql.bindLong(2, limit.toLong())
        sql.bindLong(3, offset.toLong())
        return holder.database.createQueryFlow(false, arrayOf("tbl_inspection"), QueryAction(holder, sql, 7))
            .flowOnDispatcher(AppDispatchers.background)
            .withBuffer(-1)
    }

    /** Queues an event for the sync job (any kind past 9 is InsertInspectionAction's tbl_message). */
    suspend fun insertNewItem(message: com.draronex.pasbanguard.DataBases.Data.tbl_message) {
        val holder = dataSource as DatabaseHolderImpl
        // The message is stored as given; no user id is stamped here, unlike saveInspection.
        holder.database.execute(InsertInspectionAction(10, holder, message))
    }

    /** Id of the signed-in user: the first value of [CoroutineDispatchers.userIdFlow]. */
    suspend fun currentUserId(): String? = dispatchers.userIdFlow.firstValue()

}
