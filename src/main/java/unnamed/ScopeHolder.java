/*
 * Pairs an async typeface cache with a coroutine scope for font loading. The scope combines the
 * shared exception handler, the font-cache management dispatcher and a new SupervisorJob created
 * for each instance.
 */
package unnamed;

import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.platform.DispatcherKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

// ui-text's FontListFontFamilyTypefaceAdapter: its typeface cache and async load scope.
public final class ScopeHolder {
    public static final CoroutineExceptionHandler DEFAULT_CONTEXT;
    public final AsyncTypefaceCache flowOperator;
    public final CoroutineScope scope;

    static {
        // Read once at class load and shared by every instance.
        DEFAULT_CONTEXT = FontListFontFamilyTypefaceAdapter.Companion.getDropExceptionHandler();
    }

    public ScopeHolder(AsyncTypefaceCache flowOperator) {
        super();
        CoroutineContext supervisor = EmptyCoroutineContext.INSTANCE;
        this.flowOperator = flowOperator;
        CoroutineContext dispatcher = DispatcherKt.getFontCacheManagementDispatcher();
        // With a SupervisorJob, one failed child coroutine does not cancel its siblings in this
        // scope. The handler taken from FontListFontFamilyTypefaceAdapter receives the failure.
        this.scope = CoroutineScopeKt.CoroutineScope(ScopeHolder.DEFAULT_CONTEXT.plus(dispatcher).plus(supervisor).plus(SupervisorKt.SupervisorJob(null)));
    }
}
