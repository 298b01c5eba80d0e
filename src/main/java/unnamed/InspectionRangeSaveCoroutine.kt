package unnamed

import com.draronex.pasbanguard.DataBases.Data.tbl_InspectionRanges
import com.draronex.pasbanguard.data.HomeData.InspectionRange
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

suspend fun InspectionRangeSaveCoroutine(model: Login_ViewModel, range: InspectionRange) {
    val repository = model.reposDb
    val token = model.getStoredToken()
    // The row pairs the stored token with the range and leaves the first field null.
    val ranges = tbl_InspectionRanges(null, token, range)
    val access = repository.dataSource as DatabaseAccess
    val insertAction = InsertInspectionAction(4, access, ranges)
    // The insert runs through the database call helper with the access object's context.
    DatabaseCalls.execute(access.context, insertAction)
}
