package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * A LazyColumn item() content: (scope, composer, changed). Kind 8 is the single item of
 * ViewCallbackLambda case 12 ([source] an ItemSource, [handler] an ItemHandler). The screen that
 * builds that list is not in the tree yet, so the item emits nothing until its job joins it here.
 */
class ItemContentLambda(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val handler: Any?) :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            // source must be an ItemSource or null, or this cast throws ClassCastException.
            8 -> source as ItemSource?
            else -> Unit
        }
    }
}
