/*
 * One Function1 class serves many unrelated callbacks: caseId picks the behavior, and target and
 * argument hold two captured values that each case casts to the types it needs. The cases include
 * an edit-command log line, modifier chaining, navigation options, paging request queuing,
 * barcode, location, map and touch handlers, and registration of every screen route of a NavHost.
 * invoke dispatches by caseId and passes some ids to createEffect, buildList, onResult or
 * invoke(Throwable), which switch on the same id again. For each id, the helper's branch must
 * expect the same captured types as the caller's branch, or a ClassCastException follows.
 */
package unnamed;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagingState;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import org.osmdroid.views.MapView;
import android.os.Handler;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.Collection;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.location.Location;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity;
import com.draronex.pasbanguard.data.DataOrException;
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel;
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel;
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkie_ViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import retrofit2.Response;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArrayDeque;
import kotlin.sequences.SequencesKt;

public final class ViewCallbackLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in every method; an id with no case of its own falls to that switch's
     * default.
     */
    public final int caseId;
    /**
     * Second captured value, typed per case, for example an EditProcessor for id 0 or a
     * Main_ViewModel for id 20.
     */
    public final Object argument;
    /**
     * First captured value, typed per case, for example the reference EditCommand for id 0 or the
     * NavHostController for id 20.
     */
    public final Object target;

    /**
     * Parameters arrive as caseId, target, argument. Arity 1 matches invoke(Object).
     */
    public ViewCallbackLambda(int caseId, Object target, Object argument) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the DisposableEffect result for ids 2, 4, 5 and 25, with 25 reaching the default
     * branch. Only the default branch checks effectScope for null, and no branch otherwise uses
     * it.
     */
    public final DisposableEffectResult createEffect(DisposableEffectScope effectScope) {
        int i = this.caseId;
        final Object target = this.target;
        final Object argument = this.argument;
        switch (i) {
            case 2:
                final PopupLayout popupLayout = (PopupLayout) target;
                popupLayout.setPositionProvider((PopupPositionProvider) argument);
                // The new provider is set before updatePosition, so the popup is positioned with
                // it.
                popupLayout.updatePosition();
                return new PopupEffectDisposable();
            case 4:
                final NavController controller = (NavController) target;
                final LifecycleOwner owner = (LifecycleOwner) argument;
                controller.getClass();
                Checks.checkNotNullParameter(owner, "owner");
                controller.setLifecycleOwner(owner);
                return new LifecycleEffectDisposable();
            case 5:
                State observedState = (State) target;
                final ComposeNavigator callback = (ComposeNavigator) argument;
                // The state and navigator are handed to the disposable under selector 10; nothing
                // is registered when the effect starts.
                return new CallbackEffectDisposable(10, observedState, callback);
            default:
                Checks.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final MutableState valueHolder = (MutableState) argument;
                final NavLifecycleObserver lifecycleObserver = new NavLifecycleObserver(valueHolder, 2);
                final Lifecycle lifecycleHandle = (Lifecycle) target;
                // The observer is added when the effect starts. The same lifecycle and observer
                // then go to the returned disposable under selector 11, so it holds both.
                lifecycleHandle.addObserver(lifecycleObserver);
                return new CallbackEffectDisposable(11, lifecycleHandle, lifecycleObserver);
        }
    }

    /**
     * Adds rows to a LazyColumn for ids 12, 15 and 16, with 16 taking the default. Each branch
     * checks the receiver first.
     */
    public final void buildList(final LazyListScope LazyColumn) {
        int i = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 12:
                Checks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Id 12: one item whose content combines target as ItemSource and argument as
                // ItemHandler.
                ItemContentLambda itemContent = new ItemContentLambda(8, (ItemSource) target, (ItemHandler) argument);
                Object registry = ComposableLambdaKt.SLOTS_PER_INT;
                // The single item gets a null key and a null content type.
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(326206082, true, itemContent));
                return;
            case 15:
                Checks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Id 15: rows come from the body of the Response held in the chat view model's
                // send state. A null response or a null body adds no rows at all.
                Response response = (Response) ((DataOrException) ((Chat_ViewModel) target).sendState.getValue()).getData();
                if (response != null) {
                    List list = (List) response.body();
                    if (list != null) {
                        final NavHostController navController = (NavHostController) argument;
                        final ItemKeyLambda keySelector = ItemKeyLambda.KEY_SELECTOR;
                        final ItemKeyLambda typeSelector = ItemKeyLambda.TYPE_SELECTOR;
                        // The key, type and content lambdas all capture the same list, and size
                        // fixes the row count when the list is built.
                        final int size = list.size();
                        IndexedItemLambda keyLambda = new IndexedItemLambda(keySelector, list, 2);
                        IndexedItemLambda typeLambda = new IndexedItemLambda(typeSelector, list, 3);
                        ListItemLambda itemLambda = new ListItemLambda(list, navController, 1);
                        Object chatRegistry = ComposableLambdaKt.SLOTS_PER_INT;
                        LazyListScope chatScope = LazyColumn;
                        // Each row's content receives the list and the NavHostController from
                        // argument.
                        chatScope.items(size, keyLambda, typeLambda, (Function4) new ComposableLambdaImpl(-632812321, true, itemLambda));
                        return;
                    }
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // Default (id 16): one row per paging item, keyed and typed through the paging
                // library's itemKey and itemContentType, with argument passed as a String to each
                // row's content.
                final LazyPagingItems itemsHolder = (LazyPagingItems) target;
                final int count = itemsHolder.getItemCount();
                Function1 pagingKeyLambda = LazyFoundationExtensionsKt.itemKey(itemsHolder, null);
                Function1 pagingTypeLambda = LazyFoundationExtensionsKt.itemContentType(itemsHolder, null);
                ComposableContentLambda contentLambda = new ComposableContentLambda(0, itemsHolder, (String) argument);
                Object pagingRegistry = ComposableLambdaKt.SLOTS_PER_INT;
                LazyListScope pagingScope = LazyColumn;
                pagingScope.items(count, pagingKeyLambda, pagingTypeLambda, (Function4) new ComposableLambdaImpl(424780913, true, contentLambda));
                // A single extra item is appended after all paging rows and is built from the same
                // LazyPagingItems.
                TrailingItemLambda trailingLambda = new TrailingItemLambda(itemsHolder, 2);
                Object trailingContent = trailingLambda;
                LazyColumn.item(null, null, (Function3) new ComposableLambdaImpl(-138231049, true, trailingContent));
                return;
        }
    }

    /**
     * Handles a yes/no result for ids 21 and 22, with 22 taking the default. Every path either
     * launches a coroutine in the view model's scope or calls argument directly.
     */
    public final void onResult(boolean confirmed) {
        int i = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 21:
                // Id 21: if confirmed, launches the login request with the handler; if not, a
                // fallback task receives the same handler.
                if (confirmed) {
                    Login_ViewModel loginViewModel = (Login_ViewModel) target;
                    Function1 resultHandler = (Function1) argument;
                    loginViewModel.getClass();
                    Checks.checkNotNullParameter(resultHandler, "Result");
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(loginViewModel), null, 0, new LoginRequestTask(loginViewModel, null, resultHandler), 3);
                    return;
                } else {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf((Login_ViewModel) target), null, 0, new LoginFallbackTask((Function1) argument, null), 3);
                    return;
                }
            default:
                // Id 22: if confirmed, admin messages load on Dispatch.background; if declined,
                // argument is called with 11 synchronously.
                if (confirmed) {
                    AdminMessageScreen_ViewModel adminViewModel = (AdminMessageScreen_ViewModel) target;
                    adminViewModel.getClass();
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(adminViewModel), Dispatch.background, 0, new AdminMessageLoadTask(adminViewModel, null), 2);
                    return;
                } else {
                    ((Function1) argument).invoke(11);
                    return;
                }
        }
    }

    /**
     * Dispatches on caseId and casts input per case. Ids 2, 4, 5, 25, 12, 15, 16, 21, 22, 10, 26
     * and unlisted ids forward to the helper methods. Most cases return Unit; ids 0, 6, 14 and 19
     * return a String, Boolean, MapView and Boolean.
     */
    @Override
    public final Object invoke(Object input) {
        // Shared Unit result, returned by the cases that produce no value.
        Unit coroutineState = Unit.INSTANCE;
        int i = this.caseId;
        // Stays false unless case 6 or 19 sets it; only those two cases return it.
        boolean handled = false;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                EditCommand command = (EditCommand) input;
                // Id 0: the line is marked with " > " when input is the same instance as target,
                // and with three spaces otherwise, which has the same width.
                StringBuilder prefixBuilder = new StringBuilder(((EditCommand) target) == command ? " > " : "   ");
                EditProcessor commandLog = (EditProcessor) argument;
                // argument must be non-null, since getClass throws on null.
                commandLog.getClass();
                String description;
                // Commands that carry text log only its length and the cursor position, never the
                // text itself. Example: a marked CommitTextCommand with text "abc" and cursor 1
                // gives " > CommitTextCommand(text.length=3, newCursorPosition=1)".
                if (command instanceof CommitTextCommand) {
                    StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitCommand = (CommitTextCommand) command;
                    sb.append(commitCommand.getText().length());
                    sb.append(", newCursorPosition=");
                    description = sb.append(commitCommand.getNewCursorPosition()).append(')').toString();
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composingCommand = (SetComposingTextCommand) command;
                    sb2.append(composingCommand.getText().length());
                    sb2.append(", newCursorPosition=");
                    description = sb2.append(composingCommand.getNewCursorPosition()).append(')').toString();
                } else if (command instanceof SetComposingRegionCommand) {
                    // The remaining known command types use their own toString.
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteAllCommand) {
                    description = command.toString();
                } else {
                    // Any other EditCommand is reported by its Kotlin simple name. That name is
                    // null for anonymous classes, hence the fallback text.
                    String className = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(className);
                }
                prefixBuilder.append(description);
                return prefixBuilder.toString();
            // Id 1: the node's new modifier is input followed by argument, so argument's elements
            // come after input's in the chain.
            case 1:
                ((LayoutNode) target).setModifier(((Modifier) input).then((Modifier) argument));
                return coroutineState;
            case 2:
                return createEffect((DisposableEffectScope) input);
            case 3:
                // Id 3: sets up NavOptions by always applying FlowDefaults.ANIM_CONFIG, then
                // adding a popUpTo only when target is a NavGraph.
                NavOptionsBuilder navOptions = (NavOptionsBuilder) input;
                Checks.checkNotNullParameter(navOptions, "$this$navOptions");
                Function1 animConfig = FlowDefaults.ANIM_CONFIG;
                navOptions.anim(animConfig);
                NavDestination destination = (NavDestination) target;
                if (destination instanceof NavGraph) {
                    Sequence hierarchy = NavDestination.Companion.getHierarchy(destination);
                    NavController controller = (NavController) argument;
                    // Walks target and its ancestors. The loop returns early, with no popUpTo,
                    // once one of them equals the parent of the current back-stack destination.
                    Iterator hierarchyIterator = hierarchy.iterator();
                    NavDestination current;
                    NavDestination currentDestination;
                    // Pop up to the outermost graph unless the current destination's parent lies in this hierarchy
                    do {
                        if (!hierarchyIterator.hasNext()) {
                            // No match: follows FlowDefaults.PARENT_SELECTOR from the controller's
                            // graph to the last element, then pops up to that destination's id
                            // with FlowDefaults.POP_UP_CONFIG.
                            Iterator parentIterator = SequencesKt.generateSequence(controller.getGraph(), FlowDefaults.PARENT_SELECTOR).iterator();
                            if (!parentIterator.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object last = parentIterator.next();
                            while (parentIterator.hasNext()) {
                                last = parentIterator.next();
                            }
                            navOptions.popUpTo(((NavDestination) last).getId(), FlowDefaults.POP_UP_CONFIG);
                            return coroutineState;
                        }
                        current = (NavDestination) hierarchyIterator.next();
                        // The back-stack entry is read again on every step of the walk.
                        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                        if (entry != null) {
                            currentDestination = entry.getDestination();
                        } else {
                            currentDestination = null;
                        }
                    } while (!Checks.areEqual(current, currentDestination != null ? currentDestination.getParent() : null));
                }
                return coroutineState;
            case 4:
                return createEffect((DisposableEffectScope) input);
            case 5:
                return createEffect((DisposableEffectScope) input);
            case 6:
                // Id 6: queues a paging load for target's LoadType with argument's PagingState. It
                // returns true only when the request is queued through the error-checked branch.
                PendingLoadState loadState = (PendingLoadState) input;
                Checks.checkNotNullParameter(loadState, "it");
                LoadType loadKind = (LoadType) target;
                PagingState pagingState = (PagingState) argument;
                Checks.checkNotNullParameter(loadKind, "loadType");
                Checks.checkNotNullParameter(pagingState, "pagingState");
                ArrayDeque requests = loadState.pendingRequests;
                Iterator requestIterator = requests.iterator();
                Object found;
                // Finds the first pending request of the same load type. If one exists, its
                // PagingState is replaced and the result is false.
                do {
                    if (!requestIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = requestIterator.next();
                } while (((PendingRequest) found).loadType != loadKind);
                PendingRequest request = (PendingRequest) found;
                if (request != null) {
                    request.pagingState = pagingState;
                } else {
                    // No pending request: the stored code for this type decides. Code 3 for a
                    // non-refresh type queues a request but still returns false.
                    int state = loadState.loadStates[loadKind.ordinal()];
                    LoadType refresh = LoadType.REFRESH;
                    if (state == 3 && loadKind != refresh) {
                        requests.addLast(new PendingRequest(loadKind, pagingState));
                    } else if (state == 1 || loadKind == refresh) {
                        LoadState.Error[] errors = loadState.loadErrors;
                        if (loadKind == refresh) {
                            errors[0] = null;
                        }
                        if (errors[loadKind.ordinal()] == null) {
                            requests.addLast(new PendingRequest(loadKind, pagingState));
                            handled = true;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            // Ids 10 and 26, and ids with no case here, treat input as a Throwable and run the
            // cleanup in invoke(Throwable).
            case 10:
                invoke((Throwable) input);
                return coroutineState;
            case 11:
                // Id 11: the scanner held in argument's state is closed first, when present, and
                // only then does target receive the barcode.
                String barcode = (String) input;
                Checks.checkNotNullParameter(barcode, "barcode");
                BarcodeScanner session = (BarcodeScanner) ((MutableState) argument).getValue();
                if (session != null) {
                    session.close();
                }
                ((Function1) target).invoke(barcode);
                return coroutineState;
            case 12:
                buildList((LazyListScope) input);
                return coroutineState;
            case 13:
                Location location = (Location) input;
                Checks.checkNotNullParameter(location, "location");
                // Id 13: the BooleanRef makes the continuation resume at most once across repeated
                // location updates; later locations are ignored.
                Ref.BooleanRef flagHolder = (Ref.BooleanRef) target;
                if (!flagHolder.element) {
                    // A successful resume with the location sets the flag. If that resume throws,
                    // the exception is resumed as a failure through ScopeUtils.failureOf, and the
                    // flag is set as well.
                    try {
                        ((CancellableContinuation) argument).resumeWith(location);
                        flagHolder.element = true;
                    } catch (Exception e) {
                        ((CancellableContinuation) argument).resumeWith(ScopeUtils.failureOf(e));
                        flagHolder.element = true;
                    }
                }
                return coroutineState;
            case 14:
                Context ctx = (Context) input;
                Checks.checkNotNullParameter(ctx, "ctx");
                // Id 14: ctx is only null-checked; the MapView is built from the Context in
                // target.
                final MapView mapView = new MapView((Context) target);
                State mapUrlState = (State) argument;
                // A tile URL containing "{s}" gets the subdomains a, b and c; any other URL gets a
                // one-element list holding an empty string.
                mapView.setTileSource(new DynamicMapTileProvider((String) mapUrlState.getValue(), StringsKt.contains((String) mapUrlState.getValue(), "{s}", false) ? CollectionsKt.listOf(new String[]{"a", "b", "c"}) : CollectionsKt.listOf("")));
                // Multi-touch controls are enabled before the view is returned to the caller.
                mapView.setMultiTouchControls(true);
                return mapView;
            case 15:
                buildList((LazyListScope) input);
                return coroutineState;
            case 16:
                buildList((LazyListScope) input);
                return coroutineState;
            case 17:
                StartedInspectionLineEntity line = (StartedInspectionLineEntity) input;
                Checks.checkNotNullParameter(line, "line");
                // Id 17: the selected line changes only when the entity has an id, but
                // confirmInspectionLine(true) runs in both cases.
                Number inspectionLineId = line.getInspectionLineId();
                if (inspectionLineId != null) {
                    MutableIntState selectedLine = (MutableIntState) argument;
                    int intValue = inspectionLineId.intValue();
                    selectedLine.setIntValue(intValue);
                }
                ((Main_ViewModel) target).getClass();
                InspectionViewModel2.confirmInspectionLine(true);
                return coroutineState;
            case 18:
                // Id 18: passes the Context in argument and the result callback to the sync view
                // model.
                Function1 result = (Function1) input;
                Checks.checkNotNullParameter(result, "result");
                ((Sync_ViewModel) target).handleResultWithContext((Context) argument, result);
                return coroutineState;
            case 19:
                MotionEvent event = (MotionEvent) input;
                Checks.checkNotNullParameter(event, "event");
                // A press starts push-to-talk, a release or a cancel stops it; each reports handled.
                // Other actions return false.
                int action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        ((MutableState) target).setValue(Boolean.FALSE);
                        // A release clears target's pressed flag before the stop task is launched;
                        // a press sets it before the start task.
                        WalkieTalkie_ViewModel releaseModel = (WalkieTalkie_ViewModel) argument;
                        releaseModel.getClass();
                        CoroutineLauncher.launch(ScopeUtils.scopeOf(releaseModel), null, 0, new PushToTalkStopTask(releaseModel, null), 3);
                        handled = true;
                    }
                } else {
                    ((MutableState) target).setValue(Boolean.TRUE);
                    WalkieTalkie_ViewModel pressModel = (WalkieTalkie_ViewModel) argument;
                    pressModel.getClass();
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(pressModel), null, 0, new PushToTalkStartTask(pressModel, null), 3);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 20:
                NavGraphBuilder NavHost = (NavGraphBuilder) input;
                Checks.checkNotNullParameter(NavHost, "$this$NavHost");
                // Id 20: registers every screen route of the NavHost. Each content lambda receives
                // the host controller, and only HomeScreen also gets the Main_ViewModel from
                // argument.
                final NavHostController hostController = (NavHostController) target;
                Object registry = ComposableLambdaKt.SLOTS_PER_INT;
                NavGraphBuilders.addComposable(NavHost, "SplashScreen", null, new ComposableLambdaImpl(-882650444, true, new RouteContentLambda(hostController, 6)), 254);
                NavGraphBuilders.addComposable(NavHost, "LoginScreen", null, new ComposableLambdaImpl(1023101853, true, new RouteContentLambda(hostController, 14)), 254);
                NavGraphBuilders.addComposable(NavHost, "AdminPoint", null, new ComposableLambdaImpl(-2089632708, true, new RouteContentLambda(hostController, 15)), 254);
                NavGraphBuilders.addComposable(NavHost, "AudioScreen", null, new ComposableLambdaImpl(-907399973, true, new RouteContentLambda(hostController, 16)), 254);
                // Routes with path placeholders pass one NamedNavArgument per placeholder and 252
                // as the last value; routes without placeholders pass null and 254. Placeholder
                // names in each pattern must match the navArgument names beside it.
                NavGraphBuilders.addComposable(NavHost, "ChatPvScreen/{user_id}/{fullname}/{chatID}", CollectionsKt.listOf(new NamedNavArgument[]{NavArgs.navArgument("user_id", RouteArgConfig.USER_ID), NavArgs.navArgument("fullname", RouteArgConfig.FULLNAME), NavArgs.navArgument("chatID", RouteArgConfig.CHAT_ID)}), new ComposableLambdaImpl(274832762, true, new RouteContentLambda(hostController, 17)), 252);
                NavGraphBuilders.addComposable(NavHost, "ChatContactScreen", null, new ComposableLambdaImpl(1457065497, true, new RouteContentLambda(hostController, 18)), 254);
                NavGraphBuilders.addComposable(NavHost, "AdminMessageScreen", null, new ComposableLambdaImpl(-1655669064, true, new RouteContentLambda(hostController, 0)), 254);
                NavGraphBuilders.addComposable(NavHost, "Inspection/{tag}/{type}", CollectionsKt.listOf(new NamedNavArgument[]{NavArgs.navArgument("tag", RouteArgConfig.TAG), NavArgs.navArgument("type", RouteArgConfig.TYPE)}), new ComposableLambdaImpl(-473436329, true, new RouteContentLambda(hostController, 1)), 252);
                NavGraphBuilders.addComposable(NavHost, "CameraPage", null, new ComposableLambdaImpl(708796406, true, new RouteContentLambda(hostController, 2)), 254);
                NavGraphBuilders.addComposable(NavHost, "QrCodePage/{flag}", CollectionsKt.listOf(NavArgs.navArgument("flag", RouteArgConfig.FLAG)), new ComposableLambdaImpl(1891029141, true, new RouteContentLambda(hostController, 3)), 252);
                NavGraphBuilders.addComposable(NavHost, "VideoScreen", null, new ComposableLambdaImpl(191849513, true, new RouteContentLambda(hostController, 4)), 254);
                final Main_ViewModel mainViewModel = (Main_ViewModel) argument;
                // HomeScreen uses ComposableContentLambda with selector 1 instead of a
                // RouteContentLambda.
                NavGraphBuilders.addComposable(NavHost, "HomeScreen", null, new ComposableLambdaImpl(1374082248, true, new ComposableContentLambda(1, hostController, mainViewModel)), 254);
                NavGraphBuilders.addComposable(NavHost, "SyncScreen", null, new ComposableLambdaImpl(-1738652313, true, new RouteContentLambda(hostController, 5)), 254);
                NavGraphBuilders.addComposable(NavHost, "MessageScreen", null, new ComposableLambdaImpl(-556419578, true, new RouteContentLambda(hostController, 7)), 254);
                NavGraphBuilders.addComposable(NavHost, "ContactScreen", null, new ComposableLambdaImpl(625813157, true, new RouteContentLambda(hostController, 8)), 254);
                NavGraphBuilders.addComposable(NavHost, "InspectionListScreen", null, new ComposableLambdaImpl(1808045892, true, new RouteContentLambda(hostController, 9)), 254);
                NavGraphBuilders.addComposable(NavHost, "RoutineListScreen", null, new ComposableLambdaImpl(-1304688669, true, new RouteContentLambda(hostController, 10)), 254);
                NavGraphBuilders.addComposable(NavHost, "WalkieTalkie", null, new ComposableLambdaImpl(-122455934, true, new RouteContentLambda(hostController, 11)), 254);
                NavGraphBuilders.addComposable(NavHost, "WalkieTalkiePv/{username}", CollectionsKt.listOf(NavArgs.navArgument("username", RouteArgConfig.USERNAME)), new ComposableLambdaImpl(1059776801, true, new RouteContentLambda(hostController, 12)), 252);
                NavGraphBuilders.addComposable(NavHost, "PedometerScreen", null, new ComposableLambdaImpl(-2052957760, true, new RouteContentLambda(hostController, 13)), 254);
                return coroutineState;
            // Ids 21 and 22 unbox input as a boolean for onResult.
            case 21:
                onResult(((Boolean) input).booleanValue());
                return coroutineState;
            case 22:
                onResult(((Boolean) input).booleanValue());
                return coroutineState;
            case 23:
                long longValue = ((Number) input).longValue();
                long length = ((File) target).length();
                // Id 23: progress is input bytes over the target file's length, for example 512 of
                // 2048 gives 0.25. It is posted through SyncProgressTask on UiDispatch.main.
                final float progress = ((float) longValue) / ((float) length);
                Sync_ViewModel syncViewModel = (Sync_ViewModel) argument;
                CoroutineScope syncScope = ScopeUtils.scopeOf(syncViewModel);
                CoroutineDispatcher computation = Dispatch.computation;
                CoroutineLauncher.launch(syncScope, UiDispatch.main, 0, new SyncProgressTask(syncViewModel, progress, null), 2);
                return coroutineState;
            case 24:
                byte[] audio = (byte[]) input;
                Checks.checkNotNullParameter(audio, "it");
                // Id 24: the audio bytes and argument's String go to SendPrivateAudioCoroutine,
                // launched in the private walkie-talkie view model's scope.
                WalkieTalkiePrivate_ViewModel privateViewModel = (WalkieTalkiePrivate_ViewModel) target;
                CoroutineLauncher.launch(ScopeUtils.scopeOf(privateViewModel), null, 0, new SendPrivateAudioCoroutine(privateViewModel, audio, (String) argument, null), 3);
                return coroutineState;
            case 25:
                return createEffect((DisposableEffectScope) input);
            case 26:
                invoke((Throwable) input);
                return coroutineState;
            default:
                invoke((Throwable) input);
                return coroutineState;
        }
    }

    /**
     * Runs cleanup when given a Throwable, whose value no branch reads. Id 10 cancels the optional
     * signal before cancelling the Job, id 26 removes the Runnable from the Handler, and every
     * other id removes argument from target's collection.
     */
    public final void invoke(Throwable cause) {
        int i = this.caseId;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 10:
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                ((Job) argument).cancel((CancellationException) null);
                return;
            case 26:
                ((Handler) target).removeCallbacks((Runnable) argument);
                return;
            default:
                Collection registry = (Collection) target;
                registry.remove(argument);
                return;
        }
    }
}
