package unnamed

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.draronex.pasbanguard.DataBases.Data.tbl_EmergencyPhoneNumbers
import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The danger alert: a long press of a volume key (MainActivity) or the home alert card
// (ClickAction label 0) sets Main_ViewModel.E; MainScreen reads it and calls sendDangerAlert,
// which runs EmergencyContactsLoader: one SMS with the position to each stored emergency number.

/**
 * Starts the alert (the call ScreenActionLambda case 4 has inlined): EmergencyContactsLoader on
 * the IO dispatcher of the view model's scope.
 */
fun Main_ViewModel.sendDangerAlert(context: Context, onDone: ComposableFunction2) {
    // Defaults 2 forces the DEFAULT start whatever start says; bit 1 is clear, so Dispatchers.IO
    // is used. The alert stops if the view model is cleared.
    CoroutineBuilders.launch(viewModelScope, Dispatchers.IO, 0, EmergencyContactsLoader(this, context, onDone, null), 2)
}

/** Whether a guard is signed in: a stored user id (as Login_ViewModel.hasStoredValue reads it). */
class UserSession(private val store: AppContainer) {
    /**
     * Suspends until the store emits and reads only that first value. An empty id counts as signed
     * out.
     */
    suspend fun isUserLoggedIn(): Boolean = store.storedUserId.first().isNotEmpty()
}

/**
 * A new UserSession is made on each read; it holds nothing but the store.
 */
val Main_ViewModel.userSession: UserSession get() = UserSession(dataStoreManager3)

val Main_ViewModel.locationProvider: LocationProvider get() = tracker

/** The current position from the stored provider setting; none is a failure, as in locate. */
suspend fun LocationProvider.getLocation(): Location = locate() ?: throw Exception("Location not found")

/** The emergency numbers are kept by the local repository's DAO. */
val Main_ViewModel.emergencyPhoneRepository: LocalDataRepository get() = repositories

val LocalDataRepository.dao: DatabaseHolder get() = dataSource

/** The signed-in user's id, which the local tables are keyed by. */
suspend fun Main_ViewModel.getCurrentUser(): String = repositories.currentUserId().orEmpty()

/** The signed-in user's emergency numbers (the loader's query), again on every change of the table. */
fun Main_ViewModel.emergencyNumbers(): Flow<List<EmergencyPhoneNumber>> = flow {
    // The cast holds as long as TableConverters stays the only DatabaseHolder implementation.
    val dao = emergencyPhoneRepository.dao as TableConverters
    // The 1 is the number of bound arguments, which the user id fills.
    val query = RoomSQLiteQuery.acquire("Select * from tbl_EmergencyPhoneNumbers where user_Id=?", 1)
    query.bindString(1, getCurrentUser())
    // The query runs again whenever tbl_EmergencyPhoneNumbers changes; false means it runs outside
    // a transaction.
    val rows = CoroutinesRoom.createFlow(dao.db, false, arrayOf("tbl_EmergencyPhoneNumbers"), QueryTask(dao, query, 1))
    // Each row holds several numbers, and they are flattened into one list in row order.
    emitAll(rows.map { list -> (list as List<*>).flatMap { (it as tbl_EmergencyPhoneNumbers).phoneNumbers } })
}

/** No guard is signed in: the alert is not sent and the guard is told to log in again. */
class NotLoggedInUiTask(private val context: Context, private val model: Main_ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ImageUtils.showWarning(context, context.getString(AppStringIds.session_expired))
    }
}

/** The alert is on its way. */
class LoggedInUiTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ImageUtils.showInfo(context, context.getString(AppStringIds.sending))
    }
}

/**
 * The user's tbl_EmergencyPhoneNumbers rows as one alert reads them: the danger report with the
 * position goes by SMS to every number (Main_ViewModel.sendSmsReport); with no number the guard is
 * told so.
 */
class EmergencyNumbersCollector(
    private val model: Main_ViewModel,
    private val context: Context,
    private val location: Location,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val numbers = (value as List<*>).flatMap { (it as tbl_EmergencyPhoneNumbers).phoneNumbers }
        // An empty list sends nothing and only warns. The toast is shown on the main dispatcher,
        // as UI calls need.
        if (numbers.isEmpty()) {
            scope.launch(Dispatchers.Main) { ImageUtils.showWarning(context, context.getString(AppStringIds.phone_empty)) }
            return
        }
        val message = context.getString(AppStringIds.danger_title)
        for (number in numbers) {
            // Numbers are sent one at a time in list order. A throw stops the remaining numbers
            // and the success toast.
            model.sendSmsReport(context, number.PhoneNumber, location.latitude.toString(), location.longitude.toString(), message)
        }
        // Success is shown once every send call has returned, not on delivery.
        scope.launch(Dispatchers.Main) { ImageUtils.showSuccess(context, context.getString(AppStringIds.report_success)) }
    }
}
