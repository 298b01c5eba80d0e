package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * A LazyColumn item() content: (scope, composer, changed). Kind 2 is the footer after a paged list
 * (ViewCallbackLambda buildList): a progress indicator while the next page is being appended,
 * nothing otherwise.
 */
class TrailingItemLambda(@JvmField val items: Any?, @JvmField val kind: Int) :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // items must be a LazyPagingItems; any other value fails this cast. kind is not read here,
        // so every kind draws the same footer.
        val pagingItems = items as LazyPagingItems<*>
        // loadState is read inside the composable block, so the footer follows changes to the
        // append state. On NotLoading or Error it emits nothing, and the item takes no height.
        val footer: @Composable () -> Unit = {
            if (pagingItems.loadState.append is LoadState.Loading) {
                Box(modifier = Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }
        }
        (footer as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
