package unnamed

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity
import com.draronex.pasbanguard.DataBases.Data.tbl_EmergencyPhoneNumbers
import com.draronex.pasbanguard.DataBases.Data.tbl_routine
import com.draronex.pasbanguard.DataBases.Data.tbl_station
import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber
import java.util.UUID
import java.util.concurrent.Callable
import androidx.datastore.preferences.core.edit

// The local-store calls that PasbanRepository and Login_ViewModel make under names
// LocalDataRepository and InspectionLineRepository do not declare. Each hands on to the DAO
// actions those repositories use (DeleteAction, InsertInspectionAction) or, where none covers
// the table, one DELETE statement on it.

private fun LocalDataRepository.holder(): TableConverters = dataSource as TableConverters

/** One DELETE of [table]'s rows whose [column] is [userId], in a Room transaction. */
private suspend fun LocalDataRepository.deleteRowsOf(table: String, column: String, userId: String?) {
    val holder = holder()
    // One statement is compiled for each call, and the delete runs inside the transaction.
    holder.database.execute(Callable {
        // Only the table and column names are put into the SQL, and every caller passes them as
        // constants. The user id is bound as a parameter.
        val statement = holder.database.compileStatement("DELETE FROM $table WHERE $column=?")
        // In SQL, "column = NULL" is never true, so a null [userId] deletes no rows.
        if (userId == null) statement.bindNull(1) else statement.bindString(1, userId)
        statement.executeUpdateDelete()
    })
}

/** The signed-in user's inspection ranges (first load clears them before saving the new ones). */
suspend fun LocalDataRepository.clearAll() {
    val holder = holder()
    holder.database.execute(DeleteAction(holder, currentUserId(), 3))
}

/**
 * This clears the same rows as clearAll.
 */
suspend fun LocalDataRepository.clearRanges() = clearAll()

/**
 * The user id is read at call time, so this clears nothing useful after logout has removed it.
 */
suspend fun LocalDataRepository.clearRoutines() = deleteAllForUser(currentUserId())

suspend fun LocalDataRepository.clearStations(userId: String) {
    val holder = holder()
    holder.database.execute(DeleteAction(holder, userId, 0))
}

suspend fun LocalDataRepository.clearLines(userId: String) = deleteRowsOf("tbl_InspectionLine", "user_Id", userId)

/** One routine row (Login_ViewModel.saveRoutine). */
suspend fun LocalDataRepository.saveRoutineBatch(row: tbl_routine) {
    val holder = holder()
    holder.database.execute(InsertInspectionAction(7, holder, row))
}

/** One station row (Login_ViewModel.saveStation). */
suspend fun LocalDataRepository.saveStationBatch(row: tbl_station) {
    val holder = holder()
    holder.database.execute(InsertInspectionAction(5, holder, row))
}

/** The emergency numbers, as the one row of the signed-in user. */
suspend fun LocalDataRepository.saveEmergencyNumbers(numbers: List<EmergencyPhoneNumber>) {
    // A missing user id is written as an empty string, so the row still has a user id.
    val userId = currentUserId().orEmpty()
    // The old row is cleared before the insert, so the user keeps exactly one row.
    clearUserData(userId)
    val holder = holder()
    // The row id is new on every save, so it never matches an earlier row.
    holder.database.execute(InsertInspectionAction(6, holder, tbl_EmergencyPhoneNumbers(UUID.randomUUID(), userId, numbers)))
}

suspend fun LocalDataRepository.removeInspections(userId: String?) = deleteRowsOf("tbl_inspection", "user_id", userId)

suspend fun LocalDataRepository.removeTrackings(userId: String?) = deleteRowsOf("tbl_tracking", "userId", userId)

/** The stops recorded offline and not yet sent. */
suspend fun LocalDataRepository.clearOfflineQueue() = deleteRowsOf("tbl_StopStartedInspectionLine", "user_Id", currentUserId())

// Logout's last step: who was signed in, the token and the guard id, all kept in the container.

suspend fun LocalDataRepository.clearUser() = dispatchers.clearPreferences()

suspend fun LocalDataRepository.clearToken() = dispatchers.clearToken()

/** The signed-in guard's id: the user name the local tables are keyed by; null removes it. */
suspend fun LocalDataRepository.saveGuardId(id: String?) {
    // Preferences cannot hold null, so a null id removes the key instead.
    with(dispatchers) { context.dataStore }.edit { if (id == null) it.remove(dispatchers.usernameKey) else it[dispatchers.usernameKey] = id }
}

/**
 * This writes the same key as saveGuardId.
 */
suspend fun LocalDataRepository.saveUserId(id: String?) = saveGuardId(id)

/** Home's started lines, stamped with the signed-in user (attachUserIdToLines). */
suspend fun InspectionLineRepository.insertStartedLine(lines: List<StartedInspectionLineEntity>) = attachUserIdToLines(lines)
