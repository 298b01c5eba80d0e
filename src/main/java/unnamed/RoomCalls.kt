package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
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
