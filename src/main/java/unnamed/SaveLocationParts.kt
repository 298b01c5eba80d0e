package unnamed

import android.location.Location
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking
import com.draronex.pasbanguard.Tracking.LocationService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.InsertInspectionAction as InsertAction

// The names saveLocation (SaveLocationCoroutine.kt) uses.

/** One fix as LocationNotificationCoroutine launches it in the service's scope: [saveLocation]. */
class SaveLocationCoroutine(
    private val service: LocationService,
    private val location: Location,
    private val formatted: String,
    completion: Continuation<*>?,
) : CoroutineBody<CoroutineScope>() {
    /**
     * Each run saves only this one fix through saveLocation, with the service and the formatted
     * text.
     */
    override suspend fun run(receiver: CoroutineScope) = saveLocation(service, location, formatted)
}

/** The service's repository, as saveLocation names it. */
val LocationService.repos: PasbanRepository get() = repository

/** The service's local store (its helper), as saveLocation names it. */
val LocationService.reposDb: LocalDataRepository get() = helper

/** The local store's second DAO. */
val LocalDataRepository.wallDao: TableConverters get() = dataSource as TableConverters

/** Inserts one tracking row (kept until the sync sends it). */
suspend fun TableConverters.InsertInspectionAction(row: tbl_tracking) {
    // Goes through database.execute, so it runs inside a transaction and off the caller's thread.
    // The caller suspends until the row is written.
    database.execute(InsertAction(8, this, row))
}
