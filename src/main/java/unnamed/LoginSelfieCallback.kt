package unnamed

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import java.io.File

/**
 * The login selfie's capture (ComposeLambda kind 25): the picture's file goes up with the login,
 * and the route the upload reaches goes to receiver.
 */
class LoginSelfieCallback(private val model: Login_ViewModel, private val receiver: Any?) {
    /**
     * [list] is the image sent with the login. [nut] is only deleted later.
     */
    fun handleSelection(nut: File, list: String) {
        // The loading task starts on the main dispatcher before the upload is launched on
        // the io dispatcher.
        ComposeRuntimeUtils.launchIn(ComposeScopes.viewModelScope(model), MainDispatch.main, 0, LoginLoadingTask(model, null), 2)
        // The launches do not wait for one another. The loading, upload, result wait and cleanup
        // run side by side.
        val loginScope = ComposeScopes.viewModelScope(model)
        val io = Dispatch.io
        // fromCamera is true here, so the picture's file is what gets sent.
        ComposeRuntimeUtils.launchIn(loginScope, io, 0, LoginUploadTask(true, model, list, null), 2)
        // The result task runs in the view-model scope with no explicit dispatcher, and it
        // reports back through the receiver callback.
        ComposeRuntimeUtils.launchIn(ComposeScopes.viewModelScope(model), null, 0, LoginResultTask(model, null, receiver as Callable1), 3)
        // File cleanup runs in a global scope on io. It is therefore not cancelled when
        // the view model's scope ends.
        ComposeRuntimeUtils.launchIn(GlobalTaskScope.instance, io, 0, FileCleanupTask(nut, null), 2)
    }
}
