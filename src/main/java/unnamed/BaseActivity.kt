package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The base of the app's injected Compose activities (what Hilt generated for them): their view
 * models come from the app's [SingletonComponent]. [kind] says which activity it is: 1
 * MapLineScreen, 2 MapRangeScreen, 3 UpgradeActivity.
 */
abstract class BaseActivity(private val kind: Int) : ComponentActivity() {
    /**
     * The factory is lazy because application can only be read once the activity is attached, not
     * during construction.
     */
    private val factory by lazy { AppViewModelFactory(SingletonComponent.of(this), application) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factory
}
