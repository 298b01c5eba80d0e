package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Runs a DAO write off the caller's thread, inside a transaction.
 */
suspend fun <R> RoomDatabase.execute(callable: Callable<R>): R = CoroutinesRoom.execute(this, true, callable)

/**
 * A flow that runs [callable] now and again whenever one of [tableNames] changes.
 */
fun <R> RoomDatabase.createQueryFlow(inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
    CoroutinesRoom.createFlow(this, inTransaction, tableNames, callable)

/**
 * Runs a DAO read off the caller's thread, outside a transaction; cancelling the coroutine cancels
 * the query through [signal].
 */
suspend fun <R> RoomDatabase.executeCancellable(signal: CancellationSignal, callable: Callable<R>): R =
    CoroutinesRoom.execute(this, false, signal, callable)

/**
 * Runs [query] on the calling thread and returns its cursor; [maybeCopy] copies a small result
 * into memory first.
 */
fun RoomDatabase.queryCursor(query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
    roomQuery(this, query, maybeCopy, null)
