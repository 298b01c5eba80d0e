package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * The app's view-model factory (what Hilt's view-model factory did): builds a view model with its
 * one constructor, each parameter taken by its type from the singleton component's providers
 * (`InstanceProvider<T>` fields), the application context from [application].
 */
class AppViewModelFactory(
    private val component: SingletonComponent,
    private val application: Application,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // single() throws when the view model has zero or several public constructors.
        val constructor = modelClass.constructors.single()
        val arguments = constructor.parameterTypes.map { bindingFor(it) }.toTypedArray()
        return modelClass.cast(constructor.newInstance(*arguments))!!
    }

    private fun bindingFor(type: Class<*>): Any? {
        // Both Application and Context parameters receive the application.
        if (type == Application::class.java || type == Context::class.java) return application
        // Only public fields are searched. The type argument must equal the parameter type
        // exactly, and if several fields match, the first one wins.
        val provider = SingletonComponent::class.java.fields.firstOrNull { field ->
            val generic = field.genericType as? ParameterizedType
            InstanceProvider::class.java.isAssignableFrom(field.type) && generic?.actualTypeArguments?.firstOrNull() == type
        } ?: throw IllegalArgumentException("No binding for ${type.name} in the singleton component")
        // Each view model gets whatever its provider returns at that moment.
        return (provider.get(component) as InstanceProvider<*>).get()
    }
}
