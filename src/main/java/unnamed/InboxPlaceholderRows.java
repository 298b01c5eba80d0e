package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The admin-message inbox's placeholder rows, shown while its first page loads (DispatchFunction's
 * op 24, moved here whole): six rows of ItemContent's kind 5.
 */
public final class InboxPlaceholderRows {
    private InboxPlaceholderRows() {
    }

    public static Object addTo(Object obj, Object disposableRef) {
        final Unit unitInstance = Unit.INSTANCE;
        LazyListScope $this$LazyColumn = (LazyListScope) obj;
        Checks.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        AdminMessageScreen_ViewModel viewModel = (AdminMessageScreen_ViewModel) disposableRef;
        // Kind 5 picks the placeholder row, and this one instance serves all six rows.
        ItemContent item = new ItemContent(viewModel, 5);
        // Six items are added, each built from the same view model content.
        $this$LazyColumn.items(6, null, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1938157282, true, item));
        // Returns Unit, as a LazyColumn content lambda must.
        return unitInstance;
    }
}
