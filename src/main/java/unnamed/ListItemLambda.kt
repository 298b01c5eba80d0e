package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.draronex.pasbanguard.data.ChatData.GuardList_data

/**
 * A LazyColumn items() content: (scope, index, composer, changed). Kind 1 is the chat contacts
 * list (ViewCallbackLambda case 15): the guard at [items][index] as a row that opens its private
 * chat (ChatPvScreen/<userId>/<fullName>/-1) through [navigator].
 */
class ListItemLambda(@JvmField val items: Any?, @JvmField val navigator: Any?, @JvmField val kind: Int) :
    Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // This throws if [items] is not a list of GuardList_data, or if [index] is outside
                // it. items() must be sized from this same list.
                val guard = (items as List<*>)[index] as GuardList_data
                val row: @Composable () -> Unit = { UiHelpers.GuardListItem(navigator as NavController, guard) }
                (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
            // The other lists built with this class are not joined here yet; their jobs add them.
            else -> Unit
        }
    }
}
