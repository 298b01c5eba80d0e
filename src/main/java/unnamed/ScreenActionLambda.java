/*
 * Packs many no-argument screen actions into one Function0: label picks the action, and four
 * Object fields carry its arguments, which each case casts. invoke handles label 1 itself and
 * returns Boolean.TRUE; every other label goes through runAction and returns Unit. Several cases
 * launch coroutines in a view model's scope, and case 2 swaps composer state around a nested
 * composition.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenActionLambda extends Lambda implements Function0 {
    public final int label;
    public final Object state;
    public final Object scope;
    public final Object extra;
    public final Object extra2;

    /**
     * Always builds label 0; reports lands in scope and number2 in extra, which is what case 0
     * reads.
     */
    public ScreenActionLambda(Number number, SessionHolder reports, Number number2, RequestParams login) {
        super(0);
        this.label = 0;
        this.state = number;
        this.scope = reports;
        this.extra = number2;
        this.extra2 = login;
    }

    public final void runAction() {
        try {
            final int n = this.label;
            final Object scope = this.scope;
            final Object extra2 = this.extra2;
            final Object extra3 = this.extra;
            final Object state = this.state;
            // Any label without a case below, for example 9, falls to the default, which passes
            // the fields as scope, extra2, extra, state.
            switch (n) {
                default: {
                    LoginUrlCheck.check(scope, extra2, extra3, state);
                    return;
                }
                case 8: {
                    new PrivateCallAction(scope, extra2, extra3, state).invoke();
                    return;
                }
                case 7: {
                    // extra serves both as the count source and as the holder passed to the
                    // callback, so it must implement both types.
                    final CountHolder landReportViewModel = (CountHolder) extra3;
                    final CountSource countSource = (CountSource) landReportViewModel;
                    // A nonzero count launches the fetch coroutine with a ScreenLambda callback; a
                    // zero count launches the confirm coroutine instead.
                    if (countSource.getCount() != 0) {
                        final Main_ViewModel masterViewModel = (Main_ViewModel) state;
                        final int count = countSource.getCount();
                        final Main_ViewModel masterViewModel2 = masterViewModel;
                        final Context context = (Context) scope;
                        final NavHostController registrationViewModel = (NavHostController) extra2;
                        final ScreenLambda screenLambda = new ScreenLambda(masterViewModel2, context, registrationViewModel, landReportViewModel, 6);
                        final SharedState sharedState = InspectionViewModel2.sharedState;
                        masterViewModel2.getClass();
                        CoroutineBuilders.launch(ResultUtils.viewModelScope(masterViewModel2), DefaultValues.defaultStyle, 0, new InspectionFetchCoroutine(count, masterViewModel2, null, screenLambda, false), 2);
                        return;
                    }
                    final Main_ViewModel masterViewModel3 = (Main_ViewModel) state;
                    final DispatchFunction dispatchFunction = new DispatchFunction(masterViewModel3, 26);
                    masterViewModel3.getClass();
                    CoroutineBuilders.launch(ResultUtils.viewModelScope(masterViewModel3), DefaultValues.defaultStyle, 0, new InspectionConfirmCoroutine(masterViewModel3, dispatchFunction, null), 2);
                    return;
                }
                case 6: {
                    new HomeRefreshAction(state, scope, extra2, extra3).invoke();
                    return;
                }
                case 5: {
                    LogoutAction.run(state, scope, extra2, extra3);
                    return;
                }
                case 4: {
                    final Main_ViewModel masterViewModel6 = (Main_ViewModel) state;
                    final Context context4 = (Context) extra3;
                    final ContextLambda contextLambda = new ContextLambda(5, context4);
                    masterViewModel6.getClass();
                    // Fails before the launch if context is null.
                    Intrinsics.checkNotNullParameter(context4, "context");
                    CoroutineBuilders.launch(ResultUtils.viewModelScope(masterViewModel6), DefaultValues.defaultStyle, 0, new EmergencyContactsLoader(masterViewModel6, context4, contextLambda, null), 2);
                    ((MutableState) scope).setValue(Boolean.FALSE);
                    ResultUtils.updateState((MutableState) extra2, 10);
                    return;
                }
                case 3: {
                    ((SuspendFunction2Holder) state).invokeWith((Function0) extra3, (ScatterCallback) scope, (ActionTarget) extra2);
                    return;
                }
                case 2: {
                    final CompositionEngine composer = (CompositionEngine) state;
                    final EngineSettings composerImpl = composer.settings;
                    final CompositionTarget applier = (CompositionTarget) extra3;
                    final SlotStore slotWriter = (SlotStore) scope;
                    final InsertParams insertParams = (InsertParams) extra2;
                    final CompositionTarget composerState = composerImpl.target;
                    // Each field is saved first and restored in a finally, innermost first, so the
                    // composer's target, slots, pending, invalidations and inserting flag return
                    // to their prior values even if doCompose throws.
                    try {
                        composerImpl.target = applier;
                        final SlotStore slotWriter2 = composer.slots;
                        final int[] pending = composer.pending;
                        final InvalidationMap invalidations = composer.invalidations;
                        // pending and invalidations are null while the nested composition runs, so
                        // it does not see the outer ones.
                        composer.pending = null;
                        composer.invalidations = null;
                        try {
                            composer.slots = slotWriter;
                            final boolean inserting = composerImpl.inserting;
                            try {
                                composerImpl.inserting = false;
                                composer.doCompose(insertParams.content, insertParams.locals, insertParams.parameter, true);
                            }
                            finally {
                                composerImpl.inserting = inserting;
                            }
                        }
                        finally {
                            composer.slots = slotWriter2;
                            composer.pending = pending;
                            composer.invalidations = invalidations;
                        }
                        return;
                    }
                    finally {
                        composerImpl.target = composerState;
                    }
                }
                case 0: {
                    final SessionHolder session = (SessionHolder) scope;
                    // Work is redone only when state or extra differs from the session's stored x
                    // or y; repeating the same pair leaves the session untouched.
                    if (!Intrinsics.areEqual(state, session.x) || !Intrinsics.areEqual(extra3, session.y)) {
                        final Object n3 = state;
                        final Object y = extra3;
                        final RequestParams requestParams = (RequestParams) extra2;
                        session.x = n3;
                        session.y = y;
                        // The new loader is stored, not started here; the flags then mark the
                        // session as refreshing, not loaded and due for reload.
                        session.loader = new LoginCoroutine(requestParams, session.loaderKey, n3, y, null);
                        session.uiState.refreshing.setValue(Boolean.TRUE);
                        session.loaded = false;
                        session.reloadRequested = true;
                    }
                    return;
                }
            }
        }
        catch (Throwable undeclared) {
            // Every throwable from a case, checked or not, propagates as is.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invoke() {
        final Object instance = Unit.INSTANCE;
        // Label 1 is the only one handled inline and the only one returning Boolean.TRUE.
        switch (this.label) {
            case 1:
                final NetworkMonitor networkMonitor = (NetworkMonitor) this.state;
                // A lost connection is reported with the DEFAULT error type but does not stop the
                // rest of the action.
                if (!networkMonitor.isConnected()) {
                    final ErrorHandler errorHandler = (ErrorHandler) this.extra;
                    final ErrorType w = ErrorType.DEFAULT;
                    errorHandler.handle(w);
                }
                // Unless the status matches code 7 or 8 under StatusCodes.matches, a Unit signal
                // is sent on the holder's channel when one exists.
                if (!StatusCodes.matches(((StatusHolder) this.scope).status, 7) && !StatusCodes.matches(((StatusHolder) this.scope).status, 8)) {
                    final MutableSinkFlow j = ((ChannelHolderImpl) (ChannelHolder) this.extra2).channel();
                    if (j != null) {
                        final SinkFlowImpl sinkFlowImpl = (SinkFlowImpl) j;
                        sinkFlowImpl.send(instance);
                    }
                }
                return Boolean.TRUE;
        }
        this.runAction();
        return instance;
    }

    /**
     * Parameters come in the order state, extra, scope, extra2, label, which differs from the
     * field order; callers must pass arguments in this order for the casts in each case to hold.
     */
    public ScreenActionLambda(Object state, Object extra, Object scope, Object extra2, int label) {
        super(0);
        this.label = label;
        this.state = state;
        this.extra = extra;
        this.scope = scope;
        this.extra2 = extra2;
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
