package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.util.List;

/**
 * One composable body shared by four screens; kind picks the branch, and each constructor stores
 * its arguments into the generic fields under that branch's own meaning.
 */
public final class ScreenContentLambda2 extends LambdaBase implements ComposeFunction {
    public final Object viewModelState; public final Object stateFlowB; public final Object viewModelRef;
    public final Object callbacks; public final Object stateFlowC;
    public final ReadableState stateFlowD; public final Object navigation;
    public final Context context;

    /**
     * 0 is the event screen, 1 the main column, 2 the walkie-talkie list and 3 the login pages;
     * any value other than 0, 1 or 2 falls to the login branch.
     */
    public final int kind;
    public ScreenContentLambda2(ReadableState stateFlowD, ReadableState viewModelState, ListHost stateFlowB, Context context, ReadableState stateFlowC, ListRecorder navigation, ReadableState viewModelRef, ListActions callbacks) {
        super(2); this.kind = 2; this.stateFlowD = stateFlowD; this.viewModelState = viewModelState; this.stateFlowB = stateFlowB;
        this.context = context; this.stateFlowC = stateFlowC; this.navigation = navigation;
        this.viewModelRef = viewModelRef; this.callbacks = callbacks;
    }

    /**
     * Fields are stored crosswise here: the view model goes into navigation and the navigation
     * state into viewModelState, matching the casts in case 0.
     */
    public ScreenContentLambda2(MutableLiveState stateFlowD, Envent_ViewModel viewModel, MutableLiveState navigation, MutableLiveState stateFlowB,
                                MutableLiveState stateFlowC, CaptureController viewModelRef, Context context, ResultCallback callbacks) {
        super(2);
        this.kind = 0;
        this.stateFlowD = stateFlowD;
        this.navigation = viewModel;
        this.viewModelState = navigation;
        this.stateFlowB = stateFlowB;
        this.stateFlowC = stateFlowC;
        this.viewModelRef = viewModelRef;
        this.context = context;
        this.callbacks = callbacks;
    }

    public ScreenContentLambda2(Main_ViewModel viewModel, ResultCallback callbacks, ResultCallback stateFlowB,
                                Context context, String stateFlowC, CoroutineScope2 navigation, ComposeContent viewModelRef, MutableLiveState stateFlowD) {
        super(2);
        this.kind = 1;
        this.viewModelState = viewModel;
        this.callbacks = callbacks;
        this.stateFlowB = stateFlowB;
        this.context = context;
        this.stateFlowC = stateFlowC;
        this.navigation = navigation;
        this.viewModelRef = viewModelRef;
        this.stateFlowD = stateFlowD;
    }

    /**
     * Also crosswise: stateFlowB lands in stateFlowD, stateFlowC in stateFlowB and stateFlowD in
     * stateFlowC, which is what the default branch reads back.
     */
    public ScreenContentLambda2(PageState navigation, MutableLiveState stateFlowB, MutableLiveState viewModelState, MutableLiveState stateFlowC,
                                Login_ViewModel viewModelRef, ResultCallback callbacks, Context context, MutableLiveState stateFlowD) {
        super(2); this.kind = 3; this.navigation = navigation; this.stateFlowD = stateFlowB; this.viewModelState = viewModelState;
        this.stateFlowB = stateFlowC; this.viewModelRef = viewModelRef; this.callbacks = callbacks;
        this.context = context; this.stateFlowC = stateFlowD;
    }

    @Override
    public Object invoke(Object p1, Object p2) { content((ci0) p1, ((Number) p2).intValue()); return CoroutineState.INSTANCE; }

    public final void content(ci0 composer, int i) {
        // When the low bits equal 2 and the composer reports skipping, the previous output is
        // reused and nothing below runs.
        if ((i & 11) == 2) {
            hi0 composerImpl = (hi0) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToEnd();
                return;
            }
        }
        // Every branch must close each group and node it opens in the same order, or the slot
        // table goes out of step on the next recomposition.
        switch (kind) {

            case 1: { // column of the three main sections
                Main_ViewModel viewModel = (Main_ViewModel) viewModelState;
                ResultCallback mainCallback = (ResultCallback) callbacks;
                ResultCallback secondCallback = (ResultCallback) stateFlowB;
                String text = (String) stateFlowC;
                CoroutineScope2 scope = (CoroutineScope2) navigation;
                ComposeContent sectionContent = (ComposeContent) viewModelRef;
                MutableLiveState actionState = (MutableLiveState) stateFlowD;
                ColumnPolicy columnMeasurePolicy = Columns.policy(Arrangements.column, UiDefaults.columnAlign, composer, 0);
                hi0 composerImpl = (hi0) composer;
                int compositeKeyHashCode = composerImpl.keyHash;
                LocalMap compositionLocalMap = composerImpl.locals();
                UiModifier modifierInstance = q33.materialize(composer, EmptyModifier.INSTANCE);

                NodeConstructor goal = NodeSetters.create;
                // Nodes can only be emitted into the root applier; any other applier aborts
                // composition.
                if (!(composerImpl.applier instanceof RootApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // A new layout node is created on first insertion; on recomposition the existing
                // one is reused in place.
                if (composerImpl.inserting) { composerImpl.createNode(goal); } else { composerImpl.reuseNode(); }
                Updaters.set(composer, columnMeasurePolicy, NodeSetters.setPolicy);
                Updaters.set(composer, compositionLocalMap, NodeSetters.setLocals);
                NodeSetter setHashCode = NodeSetters.setKeyHash;
                // The key hash is rewritten only when inserting or when the stored slot differs,
                // so an unchanged node is not touched.
                if (composerImpl.inserting || !ValueChecks.same(composerImpl.nextSlot(), compositeKeyHashCode)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setHashCode);
                }
                Updaters.set(composer, modifierInstance, NodeSetters.setModifier);

                MainScreens.topSection(new ScopeAction(27, scope, sectionContent), composer, 0);
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 10), composer);
                MainScreens.middleSection(viewModel, mainCallback, null, composer, 72, 4);
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 25), composer);

                // remembered action, created only on first composition
                composerImpl.startGroup(1601218753);
                Object remembered = composerImpl.nextSlot();
                // An empty slot means first composition, so the action is built once and then
                // reused.
                SuspendFunction action = (SuspendFunction) (remembered == UiDefaults.empty
                        ? NodeHelpers.rememberAction(actionState, 18, composerImpl) : remembered);
                composerImpl.end(false);

                MainScreens.bottomSection(secondCallback, viewModel, context, text, action, composer, 25160);
                // Closes the column node opened above.
                composerImpl.end(true);
                break;
            }

            case 2: { // WalkieTalkieScreen: list, or a loading indicator
                hi0 composerImplV = (hi0) composer;
                // A false flag shows the list; true shows the centered progress indicator and
                // loading text.
                if (!(Boolean) stateFlowD.getValue()) {
                    composerImplV.startGroup(-1218583976);
                    ReadableState items = (ReadableState) viewModelState;
                    // Logs the full list on every recomposition of this branch.
                    String str = "TAG"; Log.d(str, "WalkieTalkieScreen: " + (List) items.getValue());
                    Controls.lazyList(null, null, null, false, null, null, null, false,
                            new ListContent(items, (ListHost) stateFlowB,
                                    context, (ReadableState) stateFlowC,
                                    (ListRecorder) navigation,
                                    (ReadableState) viewModelRef, (ListActions) callbacks),
                            composerImplV, 0, 255);
                    composerImplV.end(false);
                } else {
                    composerImplV.startGroup(-1218581172);
                    UiModifier modifierFill = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f);
                    // The last argument, 54, is passed through to the centered layout policy.
                    ColumnPolicy boxPolicy = Columns.policy(Arrangements.centered, UiDefaults.centeredAlign, composerImplV, 54);
                    int compositeKeyHashCode = composerImplV.keyHash;
                    LocalMap compositionLocalMap = composerImplV.locals();
                    UiModifier modifierInstance = q33.materialize(composerImplV, modifierFill);

                    NodeConstructor goal = NodeSetters.create;
                    if (!(composerImplV.applier instanceof RootApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImplV.startNode();
                    if (composerImplV.inserting) { composerImplV.createNode(goal); } else { composerImplV.reuseNode(); }
                    Updaters.set(composerImplV, boxPolicy, NodeSetters.setPolicy);
                    Updaters.set(composerImplV, compositionLocalMap, NodeSetters.setLocals);
                    NodeSetter setHashCode = NodeSetters.setKeyHash;
                    if (composerImplV.inserting || !ValueChecks.same(composerImplV.nextSlot(), compositeKeyHashCode)) {
                        NodeHelpers.updateKeyHash(compositeKeyHashCode, composerImplV, compositeKeyHashCode, setHashCode);
                    }
                    Updaters.set(composerImplV, modifierInstance, NodeSetters.setModifier);

                    Progress.indicator(0.0f, 0, 54, 28, Tints.progressColor, 0L, composerImplV, androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 28));

                    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 10), composerImplV);
                    String loadingString = ((Context) composerImplV.read(AndroidCompositionLocals_androidKt.b)).getResources().getString(StringIds.bisim_loading);
                    Texts.text(loadingString, null, 0L, 0L, null, null, TextWeights.normal, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplV, 1572864, 0, 131006);

                    // The first end closes the centered node, the second the loading group.
                    composerImplV.end(true);
                    composerImplV.end(false);
                }
                break;
            }

            case 0: { // event screen: header row, footer button and the action button box
                // Fills the parent and keeps 45 units of bottom padding for the footer button.
                UiModifier modifierEvent = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.c, 0.0f, 0.0f, 0.0f, 45, 7);
                ReadableState selectedTab = (MutableLiveState) stateFlowD;
                Envent_ViewModel viewModel = (Envent_ViewModel) navigation;
                MutableLiveState footerState = (MutableLiveState) viewModelState;
                ReadableState activeState = (MutableLiveState) stateFlowB;
                MutableLiveState actionState = (MutableLiveState) stateFlowC;
                CaptureController controller = (CaptureController) viewModelRef;
                ResultCallback callback = (ResultCallback) callbacks;
                BoxAlignment boxAlignment = UiDefaults.boxAlign;
                LayoutPolicy boxPolicyEvent = BoxLayouts.policy(boxAlignment, false);
                hi0 composerImplEvent = (hi0) composer;
                int compositeKeyHashCodeEvent = composerImplEvent.keyHash;
                LocalMap compositionLocalMapEvent = composerImplEvent.locals();
                UiModifier modifierEventInstance = q33.materialize(composer, modifierEvent);

                NodeConstructor goalEvent = NodeSetters.create;
                // Checked once and reused for the three nested nodes below, since the applier
                // cannot change within one pass.
                boolean applierValid = composerImplEvent.applier instanceof RootApplier;
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.inserting) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.reuseNode(); }
                NodeSetter setPolicy = NodeSetters.setPolicy;
                Updaters.set(composer, boxPolicyEvent, setPolicy);
                NodeSetter setLocals = NodeSetters.setLocals;
                Updaters.set(composer, compositionLocalMapEvent, setLocals);
                NodeSetter setHashCodeEvent = NodeSetters.setKeyHash;
                if (composerImplEvent.inserting || !ValueChecks.same(composerImplEvent.nextSlot(), compositeKeyHashCodeEvent)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCodeEvent, composerImplEvent, compositeKeyHashCodeEvent, setHashCodeEvent);
                }
                NodeSetter setModifier = NodeSetters.setModifier;
                Updaters.set(composer, modifierEventInstance, setModifier);

                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                UiModifier rowModifier = androidx.compose.foundation.layout.a.p(boxScope.a(EmptyModifier.INSTANCE, UiDefaults.headerAlign), 0.0f, 25, 0.0f, 0.0f, 13);
                RowPolicy rowPolicy = Rows.policy(Arrangements.row, UiDefaults.rowAlign, composer, 0);
                int rowKeyHash = composerImplEvent.keyHash;
                LocalMap rowLocals = composerImplEvent.locals();
                UiModifier rowModifierInstance = q33.materialize(composer, rowModifier);
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.inserting) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.reuseNode(); }
                Updaters.set(composer, rowPolicy, setPolicy);
                Updaters.set(composer, rowLocals, setLocals);
                if (composerImplEvent.inserting || !ValueChecks.same(composerImplEvent.nextSlot(), rowKeyHash)) {
                    NodeHelpers.updateKeyHash(rowKeyHash, composerImplEvent, rowKeyHash, setHashCodeEvent);
                }
                Updaters.set(composer, rowModifierInstance, setModifier);

                // The header receives the selected tab index read from state, so changing it
                // recomposes this branch.
                EventScreens.header(((Number) selectedTab.getValue()).intValue(), viewModel, composer, 64);

                CornerShape shape = Shapes.defaultShape;
                long surfaceColor = Palette.surface;
                Surfaces.surface(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 5), shape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.spacerContent, composer, 12583302, 120);
                // Closes the header row before the footer and button box are added.
                composerImplEvent.end(true);

                composerImplEvent.startGroup(-1911210526);
                Object valueOriginalCompose = composerImplEvent.nextSlot();
                // The footer action is remembered once per slot, like the main column's action.
                if (valueOriginalCompose == UiDefaults.empty) {
                    valueOriginalCompose = NodeHelpers.rememberAction(footerState, 13, composerImplEvent);
                }
                SuspendFunction footerAction = (SuspendFunction) valueOriginalCompose;
                composerImplEvent.end(false);

                Controls.button(footerAction, boxScope.a(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 80), UiDefaults.footerAlign), false, null, null,
                        Lambdas.remembered(486984830, new StateContent(footerState, 1), composer),
                        composer, 196614, 28);

                BoxAlignment exactButtonAlignment = UiDefaults.buttonAreaAlign;
                UiModifier buttonRowModifier = boxScope.a(EmptyModifier.INSTANCE, exactButtonAlignment);
                LayoutPolicy buttonRowPolicy = BoxLayouts.policy(boxAlignment, false);
                int compositeKeyHashCodeButtonRow = composerImplEvent.keyHash;
                LocalMap compositionLocalMapButtonRow = composerImplEvent.locals();
                UiModifier buttonRowModifierInstance = q33.materialize(composer, buttonRowModifier);
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.inserting) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.reuseNode(); }
                Updaters.set(composer, buttonRowPolicy, setPolicy);
                Updaters.set(composer, compositionLocalMapButtonRow, setLocals);
                if (composerImplEvent.inserting || !ValueChecks.same(composerImplEvent.nextSlot(), compositeKeyHashCodeButtonRow)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCodeButtonRow, composerImplEvent, compositeKeyHashCodeButtonRow, setHashCodeEvent);
                }
                Updaters.set(composer, buttonRowModifierInstance, setModifier);

                long frameColor = Palette.frame;
                Surfaces.surface(boxScope.a(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 55), exactButtonAlignment),
                        shape, frameColor, 0L, 0.0f, 0.0f,
                        androidx.compose.foundation.a.a(2, Palette.frameBorder),
                        Slots.frameContent, composer, 14156160, 56);

                // Reading activeState here makes the idle and active buttons swap whenever it
                // changes.
                boolean active = (Boolean) activeState.getValue();
                BoxAlignment buttonAlignment = UiDefaults.buttonAlign;
                // Both branches keep distinct group keys so composition does not confuse one
                // button with the other.
                if (!active) {
                    composerImplEvent.startGroup(1959783170);
                    UiModifier startLabelModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 40), 6);
                    // The idle button's click gets the state, view model, controller, context and
                    // callback it needs to start the action.
                    Surfaces.surface(androidx.compose.foundation.a.k(boxScope.a(startLabelModifier, buttonAlignment),
                                    false, null, new IdleClickAction(activeState, viewModel, actionState, controller, context, callback, 1), 7),
                            shape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.idleContent, composer,
                            12583296, 120);
                    composerImplEvent.end(false);
                } else {
                    composerImplEvent.startGroup(1959784848);
                    PlainShape plainShape = BasicShapes.plain;
                    UiModifier activeModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, 40), 6);
                    // The active button is clipped to a 10 unit rounded shape instead of using the
                    // shared shape.
                    activeModifier = androidx.compose.ui.draw.a.b(activeModifier, Shapes.rounded(10));
                    UiModifier boxModifierClickable = boxScope.a(activeModifier, buttonAlignment);
                    UiModifier clickableModifier = androidx.compose.foundation.a.k(boxModifierClickable, false, null, new ActiveClickAction(controller, 0), 7);
                    Surfaces.surface(clickableModifier, plainShape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.activeContent, composer, 12583344, 120);
                    composerImplEvent.end(false);
                }
                composerImplEvent.end(true); // button box
                composerImplEvent.end(true); // outer box
                break;
            }

            default: { // login pages, chosen by the current page index
                PageState page = (PageState) navigation;
                MutableLiveState firstState = (MutableLiveState) stateFlowD;
                MutableLiveState secondState = (MutableLiveState) viewModelState;
                MutableLiveState thirdState = (MutableLiveState) stateFlowB;
                Login_ViewModel viewModel = (Login_ViewModel) viewModelRef;
                ResultCallback callback = (ResultCallback) callbacks;
                MutableLiveState pageTwoState = (MutableLiveState) stateFlowC;
                ColumnPolicy loginAuthMeas = Columns.policy(Arrangements.column, UiDefaults.columnAlign, composer, 0);
                hi0 loginComposerImpl = (hi0) composer;
                int keyHash = loginComposerImpl.keyHash;
                LocalMap locals = loginComposerImpl.locals();
                UiModifier loginContainerModifier = q33.materialize(composer, EmptyModifier.INSTANCE);

                NodeConstructor goalLogin = NodeSetters.create;
                if (!(loginComposerImpl.applier instanceof RootApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                loginComposerImpl.startNode();
                if (loginComposerImpl.inserting) { loginComposerImpl.createNode(goalLogin); } else { loginComposerImpl.reuseNode(); }
                Updaters.set(composer, loginAuthMeas, NodeSetters.setPolicy);
                Updaters.set(composer, locals, NodeSetters.setLocals);
                NodeSetter setHashCodeLogin = NodeSetters.setKeyHash;
                if (loginComposerImpl.inserting || !ValueChecks.same(loginComposerImpl.nextSlot(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, loginComposerImpl, keyHash, setHashCodeLogin);
                }
                Updaters.set(composer, loginContainerModifier, NodeSetters.setModifier);

                q33.pageHeader(page, composer, 6);
                // Page 0 shows the first form, page 1 the second, and any other index renders an
                // empty group under the header.
                int currentPage = ((PageStateBase) page).currentPage();
                if (currentPage != 0) {
                    if (currentPage != 1) {
                        loginComposerImpl.startGroup(-1414506512);
                        loginComposerImpl.end(false);
                    } else {
                        loginComposerImpl.startGroup(-1414506634);
                        q33.secondPage(callback, page, pageTwoState, viewModel, composer, 4152);
                        loginComposerImpl.end(false);
                    }
                } else {
                    loginComposerImpl.startGroup(-1414507106);
                    q33.firstPage(firstState, secondState, thirdState, viewModel, callback, context, composer, 299008);
                    loginComposerImpl.end(false);
                }
                // Closes the login column node.
                loginComposerImpl.end(true);
                break;
            }
        }
    }

}
