/*
 * Supplies the body of a lazy column. Invoked with the column's list builder, which must be
 * non-null, it packs its captured title, context, navigator, view model, states, coroutine scope
 * and actions into one MainListItem. It then wraps that item as a composable lambda, adds it as a
 * single item and returns Unit.
 */
package unnamed;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;

import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainListColumnContent extends Lambda implements Function1 {
    public final String title;
    public final Context context;
    public final NavHostController navigator;
    public final Main_ViewModel viewModel;
    public final MutableState searchState;
    public final MutableState selectedState;
    public final MutableState filterState;
    public final CoroutineScope scope;
    public final ComposeContent actions;

    public MainListColumnContent(String title, Context context, NavHostController navigator, Main_ViewModel viewModel, MutableState selectedState, CoroutineScope scope, ComposeContent actions, MutableState filterState, MutableState searchState) {
        super(1);
        this.title = title;
        this.context = context;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.scope = scope;
        this.actions = actions;
        this.filterState = filterState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object input) {
        LazyListBuilder columnScope = (LazyListBuilder) input;
        Checks.checkNotNullParameter(columnScope, "$this$LazyColumn");
        Main_ViewModel model = this.viewModel;

        // The same MutableState objects are passed on, so the item reads and writes the very
        // search, selection and filter state the caller holds. Note that the argument order here
        // differs from this class's constructor.
        MainListItem composableLambda = new MainListItem(
            this.title,
            this.context,
            androidx.compose.foundation.layout.b.a,
            this.navigator,
            model,
            this.selectedState,
            this.scope,
            this.actions,
            this.filterState,
            this.searchState
        );
        Object defaultInject = ComposableDefaults.EMPTY;
        ComposableLambdaImpl wrapped = new ComposableLambdaImpl(1098711731, true, composableLambda);
        LazyListBuilder.addItem(columnScope, wrapped);
        return Unit.INSTANCE;
    }
}
