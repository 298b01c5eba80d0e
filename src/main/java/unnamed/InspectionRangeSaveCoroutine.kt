package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_InspectionRanges
import com.draronex.pasbanguard.data.HomeData.InspectionRange
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import unnamed.TableConverters as DatabaseAccess

class InspectionRangeSaveCoroutine(val model: Login_ViewModel, val range: InspectionRange) : CoroutineBody<kotlinx.coroutines.CoroutineScope>() {
    override suspend fun run(receiver: kotlinx.coroutines.CoroutineScope) {
    val repository = model.reposDb
    val token = model.getStoredToken()
    // The row pairs the stored token with the range and leaves the first field null.
    // Mask bit 1 of the defaults constructor gives the row a fresh random UUID for that null.
    val ranges = tbl_InspectionRanges(null, token, range, 1, null)
    val access = repository.dataSource as DatabaseAccess
    val insertAction = InsertInspectionAction(4, access, ranges)
    // The insert runs through the database call helper with the access object's context.
    access.database.execute(insertAction)
}
}
