package unnamed

import androidx.compose.runtime.Composer
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * Two composable bodies of the same shape (two arguments, composer, changed): kind 1 is the
 * HomeScreen route's content (ViewCallbackLambda case 20: nav controller, Main_ViewModel); kind 0
 * is a paged list's item content (ViewCallbackLambda buildList: paged items, the list's string).
 */
class ComposableContentLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) :
    Function4<Any?, Any?, Composer, Int, Unit> {

    /**
     * first is not read; for kind 1, second must be the route's NavBackStackEntry.
     */
    override fun invoke(first: Any?, second: Any?, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // View models in the entry's store, made by the activity's factory, as on every other route.
                val home: @androidx.compose.runtime.Composable () -> Unit = {
                    EntryViewModels(second as androidx.navigation.NavBackStackEntry) {
                        // target must be a NavHostController and argument a Main_ViewModel, or the
                        // casts fail during composition.
                        MainScreens.HomeScreen(target as androidx.navigation.NavHostController, argument as Main_ViewModel)
                    }
                }
                // A composable lambda compiles to Function2(Composer, Int); invoking it with this
                // composer composes home in the caller's group.
                @Suppress("UNCHECKED_CAST")
                (home as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
            // The paged item's composable is not in the tree yet; its list's job joins it here.
            else -> Unit
        }
    }
}
