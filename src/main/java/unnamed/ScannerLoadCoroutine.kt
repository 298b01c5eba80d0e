package unnamed

import androidx.datastore.preferences.core.edit
import com.draronex.pasbanguard.viewmodel.Scanner.Scanner_ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given value into the view model's data store, then runs the callback.
 */
internal class ScannerLoadCoroutine(
    private val model: Scanner_ViewModel,
    private val userId: String,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** As the compiled caller (ScanCodeHandler) passes it, with the completion last. */
    constructor(model: Scanner_ViewModel, userId: String, callback: () -> Unit, completion: Any?) : this(model, userId, callback)

    /**
     * The callback runs only after the edit returns, so it sees the stored user id; if the edit
     * throws, it is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStoreManager = model.dataStoreManager
        dataStoreManager.dataStore.edit(UserIdPreferenceEdit(dataStoreManager, userId, null))
        callback()
    }
}
