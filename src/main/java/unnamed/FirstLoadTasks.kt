package unnamed

import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber
import com.draronex.pasbanguard.data.HomeData.InspectionLineX
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

// The tasks FirstLoadLambda launches after a login's home request.

/** The session was refused (401): the login ends as a refused one, null. */
class UnauthorizedTask(private val navigator: ActionCallback) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        // Null tells the navigator there is no screen to open.
        navigator(null)
    }
}

/** The home data could not be had: the login ends as a failed one, null. */
class LoadFailedTask(private val navigator: ActionCallback) : CoroutineBody<CoroutineScope>() {
    /**
     * A refused login and a failed login both reach the navigator as null, so it cannot tell them
     * apart.
     */
    override suspend fun run(receiver: CoroutineScope) {
        navigator(null)
    }
}

/** Without a login selfie, the stored home data opens HomeScreen. */
class OnlineCompletionTask(private val model: Login_ViewModel, private val navigator: ActionCallback) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        navigator("HomeScreen")
    }
}

/** A second after the load, the home request's state is cleared and its loading ends. */
class PostLoadTask(private val model: Login_ViewModel) : CoroutineBody<CoroutineScope>() {
    /**
     * run itself does not wait. Any pause before the reset is the launcher's.
     */
    override suspend fun run(receiver: CoroutineScope) {
        model.resetLoading()
    }
}

/**
 * Stores the home answer's emergency numbers through the view model's local database repository,
 * passing the list on as it is.
 */
class SaveEmergencyNumbersTask(private val model: Login_ViewModel, private val numbers: List<EmergencyPhoneNumber>) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        model.reposDb.saveEmergencyNumbers(numbers)
    }
}

/**
 * Stores the home answer's inspection line through the view model.
 */
class SaveInspectionLineTask(private val model: Login_ViewModel, private val line: InspectionLineX) : CoroutineBody<CoroutineScope>() {
    override suspend fun run(receiver: CoroutineScope) {
        model.saveInspectionLine(line)
    }
}
