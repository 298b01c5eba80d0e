package unnamed

import android.content.Context
import android.location.Location
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import unnamed.QueryTask as DaoQueryCallable
import unnamed.TableConverters as EmergencyPhoneDaoImpl

class EmergencyContactsLoader(
    private val model: Main_ViewModel,
    private val context: Context,
    private val sr: ComposableFunction2,
    completion: Continuation?,
) : CoroutineBody<CoroutineScope>() {

    override suspend fun run(scope: CoroutineScope) {
        // A logged-out user gets only the not-logged-in UI on the main thread and no database
        // query runs.
        if (!model.userSession.isUserLoggedIn()) {
            withContext(Dispatchers.Main) { NotLoggedInUiTask(context, model)(this) }
            return
        }

        withContext(Dispatchers.Main) { LoggedInUiTask(context)(this) }
        // Location and user are read once per call.
        val location: Location = model.locationProvider.getLocation()
        val repository = model.emergencyPhoneRepository
        val user: String = model.getCurrentUser()

        // Reads the user's emergency phone numbers from the database
        val dao = repository.dao as EmergencyPhoneDaoImpl
        // Room acquires the query from a shared pool, and the single argument slot is bound to the
        // user id.
        val query = RoomSQLiteQuery.acquire("Select * from tbl_EmergencyPhoneNumbers where user_Id=?", 1)
        query.bindString(1, user)
        val tables = arrayOf("tbl_EmergencyPhoneNumbers")
        val callable = DaoQueryCallable(dao, query, 1)
        // -1 requests an unlimited buffer so slow collection never suspends the IO producer.
        val flow = CoroutinesRoom.createFlow(dao.db, false, tables, callable)
            .flowOn(Dispatchers.IO)
            .buffer(-1)
        // Only the table as it is now: a later write to it sends no SMS again.
        flow.take(1).collect(EmergencyNumbersCollector(model, context, location, scope))
    }
}
