/*
 * Loads the home data after login, saves it locally, then finishes login online or offline. The
 * repository response is kept in homeDataState. A 401 or any other failure hands off to the
 * navigator on the main dispatcher and stops. On success the station, routine, lines, ranges and
 * unread count are saved, several of them in coroutines launched in the model's scope. Then come
 * the online or offline branch, a one-second pause and an optional post-load task.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.draronex.pasbanguard.data.DataOrException
import com.draronex.pasbanguard.data.HomeData.Home_data
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import retrofit2.Response

class FirstLoadLambda(
    val model: Login_ViewModel,
    val offlineMode: Boolean,
    val appContext: Context,
    val skipRedirect: Boolean,
    val navigator: ActionCallback
) {
    suspend fun invoke() {
        // A fresh state with loading set marks the request as in flight until the repository
        // result replaces it.
        model.homeDataState.value = DataOrException()
        model.homeDataState.value.loading = true

        val response = model.repos.getHome()
        model.homeDataState.value = response

        val data = model.homeDataState.value.data as Response<*>?
        if (data == null || !data.isSuccessful) {
            val loginState = model.loginState
            // Unauthorized responses skip resetting loginState and go straight to the unauthorized
            // handler.
            if (data != null && data.code() == 401) {
                val mainDispatcher = MainDispatcherHolder.dispatcher
                CoroutineLaunchers.runOn(mainDispatcher, UnauthorizedTask(navigator))
                return
            }
            // Any other failure, including no response at all, clears loginState before reporting
            // the failure.
            loginState.value = DataOrException()
            loginState.value.loading = false
            val mainDispatcher = MainDispatcherHolder.dispatcher
            CoroutineLaunchers.runOn(mainDispatcher, LoadFailedTask(navigator))
            return
        }

        model.repos.updateGuardAndroidId()

        // The body is read again from the stored state; a null body skips all local saving but
        // still runs the completion branch.
        val home = (model.homeDataState.value.data as Response<*>?)?.body() as Home_data?
        if (home != null) {
            Log.d("TAG", "GetFirstLoad: " + home.inspectionPoints)
            model.saveStation(home.inspectionPoints)
            CoroutineLaunchers.launchTask(
                CoroutineUtils.scopeOf(model),
                DispatcherRegistry.backgroundDispatcher,
                0,
                SaveEmergencyNumbersTask(model, home.emergencyPhoneNumbers),
                2
            )
            model.saveRoutine(home.inspectionPointRoutineRecords)

            for (line in home.inspectionLines) {
                CoroutineLaunchers.launchTask(CoroutineUtils.scopeOf(model), null, 0, SaveInspectionLineTask(model, line), 3)
            }

            model.lineRepo.insertStartedLine(home.startedInspectionLines)
            val list = home.inspectionRanges
            // reposDb is cleared synchronously before any range-saving coroutine is launched.
            model.reposDb.clearAll()
            for (range in list) {
                CoroutineLaunchers.launchTask(CoroutineUtils.scopeOf(model), null, 0, InspectionRangeSaveCoroutine(model, range), 3)
            }

            val unReadMessageCount = home.unReadMessageCount
            val store = model.dataStoreManager
            val countText = unReadMessageCount.toString()
            store.setUnreadMessageCount(countText)
        }

        // Offline mode hands completion to the repository callback; online mode launches an image
        // upload in the background and completes on the main dispatcher.
        if (offlineMode) {
            val repos = model.repos
            val callback = LoginSelfieCallback(model, navigator)
            repos.runWithCallback(appContext, callback)
        } else {
            CoroutineLaunchers.launchTask(
                CoroutineUtils.scopeOf(model),
                DispatcherRegistry.backgroundDispatcher,
                0,
                ImageUploadCoroutine(false, model, ""),
                2
            )
            val mainDispatcher = MainDispatcherHolder.dispatcher
            CoroutineLaunchers.runOn(mainDispatcher, OnlineCompletionTask(model, navigator))
        }

        val loginState = model.loginState
        loginState.value = loginState.value.copy(loading = false)
        // Waits one second after loading is cleared, before the optional post-load task.
        CoroutineHelpers.delayMillis(1000L)

        if (!skipRedirect) {
            CoroutineLaunchers.launchTask(CoroutineUtils.scopeOf(model), null, 0, PostLoadTask(model), 3)
        }
    }
}
