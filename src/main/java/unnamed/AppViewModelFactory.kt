package unnamed

import android.app.Application
import android.content.Context
import android.nfc.NfcAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson

/**
 * The app's view-model factory (what Hilt's view-model factory did): builds a view model with its
 * one constructor, each parameter taken from the singleton component by its type.
 */
class AppViewModelFactory(
    private val component: SingletonComponent,
    private val application: Application,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.single()
        val arguments = constructor.parameterTypes.map { bindingFor(it) }.toTypedArray()
        return modelClass.cast(constructor.newInstance(*arguments))!!
    }

    private fun bindingFor(type: Class<*>): Any? = when (type) {
        AppContainer::class.java -> component.dataStoreProvider.get()
        Gson::class.java -> component.gsonProvider.get()
        Preferences::class.java -> component.preferencesProvider.get()
        PasbanRepository::class.java -> component.repositoryProvider.get()
        ApiService::class.java -> component.apiServiceProvider.get()
        LocalDataRepository::class.java -> component.localRepositoryProvider.get()
        InspectionLineRepository::class.java -> component.inspectionLineRepositoryProvider.get()
        UserStore::class.java -> component.userStoreProvider.get()
        CameraController::class.java -> component.cameraControllerProvider.get()
        NfcAdapter::class.java -> component.nfcAdapterProvider.get()
        Application::class.java, Context::class.java -> application
        else -> throw IllegalArgumentException("No binding for ${type.name} in the singleton component")
    }
}
