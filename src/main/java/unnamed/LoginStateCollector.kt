/*
 * Applies one DataStore edit to the dataForm store, reached through the login view model's data
 * store manager, using UserFormCollector.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

class LoginStateCollector(private val viewModel: Login_ViewModel)
{
    suspend operator fun invoke() {
        val dataStoreManager = viewModel.dataStoreManager
        with(dataStoreManager) {
            context.dataForm.edit(UserFormCollector(dataStoreManager))
        }
    }
}
