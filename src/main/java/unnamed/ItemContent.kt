package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A LazyColumn items() row: (scope, index, composer, changed). Kind 5 is the admin-message inbox's
 * placeholder row (InboxPlaceholderRows): a grey card of a message card's height, in its place
 * until the page is there.
 */
class ItemContent(@JvmField val viewModel: Any?, @JvmField val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Every row draws the same placeholder whatever its index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (placeholderRow as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * 70 dp plus 5 dp of padding above and below makes each row 80 dp tall.
 */
private val placeholderRow: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp).height(70.dp)
        .background(Color(0xFFE0E0E0), RoundedCornerShape(10.dp)))
}
