/*
 * Compose content for four screens packed into one two-argument lambda. The constructor chosen
 * sets kind (0 event screen, 1 main column, 2 walkie-talkie list, 3 login pages) and stores its
 * arguments in shared, loosely typed fields. invoke unboxes the composer and change bits and calls
 * content, which may skip the whole group and otherwise casts the fields back to the types its
 * kind stored. Every layout node goes through the same sequence: check the applier, start the
 * node, create or reuse it, set measure policy, locals, key hash and modifier, emit children, then
 * end the node.
 */
package unnamed;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class ScreenContentLambda2 extends Lambda implements Function2 {
    /**
     * These fields are shared by all four constructors, and their names do not describe what each
     * kind keeps in them. A kind's constructor and its branch in content must agree on which field
     * holds what, or a cast fails at runtime.
     */
    public final Object viewModelState; public final Object stateFlowB; public final Object viewModelRef;
    public final Object callbacks; public final Object stateFlowC;
    public final State stateFlowD; public final Object navigation;
    /**
     * Passed on by every kind to children or click actions.
     */
    public final Context context;

    /**
     * Selects the branch of content and is set only by the constructors. Any value other than 0, 1
     * or 2 reaches the login branch.
     */
    public final int kind;
    /**
     * Kind 2: each argument goes to the field of the same name.
     */
    public ScreenContentLambda2(State stateFlowD, State viewModelState, ListHost stateFlowB, Context context, State stateFlowC, ListRecorder navigation, State viewModelRef, ListActions callbacks) {
        super(2); this.kind = 2; this.stateFlowD = stateFlowD; this.viewModelState = viewModelState; this.stateFlowB = stateFlowB;
        this.context = context; this.stateFlowC = stateFlowC; this.navigation = navigation;
        this.viewModelRef = viewModelRef; this.callbacks = callbacks;
    }

    /**
     * Kind 0: the Envent_ViewModel is stored in navigation, and the MutableState parameter named
     * navigation goes to viewModelState. Case 0 reads them back crosswise to match.
     */
    public ScreenContentLambda2(MutableState stateFlowD, Envent_ViewModel viewModel, MutableState navigation, MutableState stateFlowB,
                                MutableState stateFlowC, CaptureController viewModelRef, Context context, NavHostController callbacks) {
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

    /**
     * Kind 1: stateFlowC holds a String and navigation holds a CoroutineScope.
     */
    public ScreenContentLambda2(Main_ViewModel viewModel, NavHostController callbacks, NavHostController stateFlowB,
                                Context context, String stateFlowC, CoroutineScope navigation, ComposeContent viewModelRef, MutableState stateFlowD) {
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
     * Kind 3 shifts three states. Parameter stateFlowB goes to field stateFlowD, stateFlowC goes
     * to stateFlowB, and stateFlowD goes to stateFlowC. In the login branch, firstState is
     * therefore the parameter stateFlowB and pageTwoState is the parameter stateFlowD.
     */
    public ScreenContentLambda2(PageState navigation, MutableState stateFlowB, MutableState viewModelState, MutableState stateFlowC,
                                Login_ViewModel viewModelRef, NavHostController callbacks, Context context, MutableState stateFlowD) {
        super(2); this.kind = 3; this.navigation = navigation; this.stateFlowD = stateFlowB; this.viewModelState = viewModelState;
        this.stateFlowB = stateFlowC; this.viewModelRef = viewModelRef; this.callbacks = callbacks;
        this.context = context; this.stateFlowC = stateFlowD;
    }

    /**
     * p1 must be a Composer and p2 a Number carrying the change bits; the result is always Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) { content((Composer) p1, ((Number) p2).intValue()); return Unit.INSTANCE; }

    public final void content(Composer composer, int i) {
        // When the bits masked by 11 equal 2 and the composer is in skipping mode, the whole group
        // is skipped and nothing is emitted. Otherwise the branch recomposes in full.
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        switch (kind) {

            case 1: { // column of the three main sections
                Main_ViewModel viewModel = (Main_ViewModel) viewModelState;
                NavHostController mainCallback = (NavHostController) callbacks;
                NavHostController secondCallback = (NavHostController) stateFlowB;
                String text = (String) stateFlowC;
                CoroutineScope scope = (CoroutineScope) navigation;
                ComposeContent sectionContent = (ComposeContent) viewModelRef;
                MutableState actionState = (MutableState) stateFlowD;
                // The measure policy, compound key hash, locals and materialized modifier are all
                // read before the node starts, since they configure the node about to be emitted.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.column, UiDefaults.columnAlign, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int compositeKeyHashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierInstance = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

                Function0 goal = NodeSetters.create;
                // An applier other than RootApplier ends composition with an exception before any
                // node is started, so startNode and endNode stay paired.
                if (!(composerImpl.getApplier() instanceof RootApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // When inserting, a new node is created from NodeSetters.create; on recomposition
                // the existing node is reused.
                if (composerImpl.getInserting()) { composerImpl.createNode(goal); } else { composerImpl.useNode(); }
                Updaters.set(composer, columnMeasurePolicy, NodeSetters.setPolicy);
                Updaters.set(composer, compositionLocalMap, NodeSetters.setLocals);
                Function2 setHashCode = NodeSetters.setKeyHash;
                // The key hash is written only when inserting or when the stored slot no longer
                // equals the current hash. This avoids a redundant update on every pass.
                if (composerImpl.getInserting() || !ValueChecks.same(composerImpl.nextSlot(), compositeKeyHashCode)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCode, composerImpl, compositeKeyHashCode, setHashCode);
                }
                Updaters.set(composer, modifierInstance, NodeSetters.setModifier);

                // Children are emitted in order: top section, a spacer of height 10, middle
                // section, a spacer of height 25, then the bottom section. This emission order is
                // the column's child order.
                MainScreens.topSection(new ScopeAction(27, scope, sectionContent), composer, 0);
                SpacerKt.Spacer(ModifierCalls.height(Modifier.Companion, 10), composer, 0);
                MainScreens.middleSection(viewModel, mainCallback, null, composer, 72, 4);
                SpacerKt.Spacer(ModifierCalls.height(Modifier.Companion, 25), composer, 0);

                // remembered action, created only on first composition
                composerImpl.startReplaceGroup(1601218753);
                Object remembered = composerImpl.nextSlot();
                // The replace group with a fixed key keeps this slot at a stable position, so
                // later passes read the same action back from nextSlot instead of building it from
                // actionState and 18 again.
                Function0 action = (Function0) (remembered == UiDefaults.empty
                        ? NodeHelpers.rememberAction(actionState, 18, composerImpl) : remembered);
                composerImpl.endReplaceGroup();

                // The bottom section gets the second NavHostController, the view model, the
                // context, the text and the remembered action.
                MainScreens.bottomSection(secondCallback, viewModel, context, text, action, composer, 25160);
                composerImpl.endNode();
                break;
            }

            case 2: { // WalkieTalkieScreen: list, or a loading indicator
                ComposerImpl composerImplV = (ComposerImpl) composer;
                // A false value in stateFlowD shows the list, and true shows the loading column. A
                // null value fails the unboxing.
                if (!(Boolean) stateFlowD.getValue()) {
                    composerImplV.startReplaceGroup(-1218583976);
                    State items = (State) viewModelState;
                    // Logs the current list on every composition of this branch.
                    String str = "TAG"; Log.d(str, "WalkieTalkieScreen: " + (List) items.getValue());
                    // ListContent is built anew on each pass from the same state objects that kind
                    // 2's constructor stored.
                    Controls.lazyList(null, null, null, false, null, null, null, false,
                            new ListContent(items, (ListHost) stateFlowB,
                                    context, (State) stateFlowC,
                                    (ListRecorder) navigation,
                                    (State) viewModelRef, (ListActions) callbacks),
                            composerImplV, 0, 255);
                    composerImplV.endReplaceGroup();
                } else {
                    composerImplV.startReplaceGroup(-1218581172);
                    Modifier modifierFill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Centred column filling the width, using Arrangements.centered and
                    // UiDefaults.centeredAlign with the same node sequence as the other branches.
                    MeasurePolicy boxPolicy = ColumnKt.columnMeasurePolicy(Arrangements.centered, UiDefaults.centeredAlign, composerImplV, 54);
                    int compositeKeyHashCode = composerImplV.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composerImplV.getCurrentCompositionLocalMap();
                    Modifier modifierInstance = ComposedModifierKt.materializeModifier(composerImplV, modifierFill);

                    Function0 goal = NodeSetters.create;
                    if (!(composerImplV.getApplier() instanceof RootApplier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImplV.startNode();
                    if (composerImplV.getInserting()) { composerImplV.createNode(goal); } else { composerImplV.useNode(); }
                    Updaters.set(composerImplV, boxPolicy, NodeSetters.setPolicy);
                    Updaters.set(composerImplV, compositionLocalMap, NodeSetters.setLocals);
                    Function2 setHashCode = NodeSetters.setKeyHash;
                    if (composerImplV.getInserting() || !ValueChecks.same(composerImplV.nextSlot(), compositeKeyHashCode)) {
                        NodeHelpers.updateKeyHash(compositeKeyHashCode, composerImplV, compositeKeyHashCode, setHashCode);
                    }
                    Updaters.set(composerImplV, modifierInstance, NodeSetters.setModifier);

                    // The size-28 indicator, the spacer of height 10 and the text are emitted in
                    // that order inside the centred column.
                    Progress.indicator(0.0f, 0, 54, 28, Tints.progressColor, 0L, composerImplV, ModifierCalls.size(Modifier.Companion, 28));

                    SpacerKt.Spacer(ModifierCalls.height(Modifier.Companion, 10), composerImplV, 0);
                    // The string is resolved through the composition's LocalContext, not the
                    // stored context field.
                    String loadingString = ((Context) composerImplV.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(StringIds.bisim_loading);
                    Texts.text(loadingString, null, 0L, 0L, null, null, TextWeights.normal, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImplV, 1572864, 0, 131006);

                    // endNode closes the column before endReplaceGroup closes the group, the
                    // reverse of the order they were opened.
                    composerImplV.endNode();
                    composerImplV.endReplaceGroup();
                }
                break;
            }

            case 0: { // event screen: header row, footer button and the action button box
                // The outer box fills the available size with padding, and every other node or
                // control in this branch is nested inside it.
                Modifier modifierEvent = ModifierCalls.padding(ModifierCalls.fillMaxSize, 0.0f, 0.0f, 0.0f, 45, 7);
                State selectedTab = (MutableState) stateFlowD;
                Envent_ViewModel viewModel = (Envent_ViewModel) navigation;
                MutableState footerState = (MutableState) viewModelState;
                State activeState = (MutableState) stateFlowB;
                MutableState actionState = (MutableState) stateFlowC;
                CaptureController controller = (CaptureController) viewModelRef;
                NavHostController callback = (NavHostController) callbacks;
                Alignment boxAlignment = UiDefaults.boxAlign;
                MeasurePolicy boxPolicyEvent = BoxLayouts.policy(boxAlignment, false);
                ComposerImpl composerImplEvent = (ComposerImpl) composer;
                int compositeKeyHashCodeEvent = composerImplEvent.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMapEvent = composerImplEvent.getCurrentCompositionLocalMap();
                Modifier modifierEventInstance = ComposedModifierKt.materializeModifier(composer, modifierEvent);

                Function0 goalEvent = NodeSetters.create;
                // The applier check result is kept and reused before each of the three nodes in
                // this branch.
                boolean applierValid = composerImplEvent.getApplier() instanceof RootApplier;
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.getInserting()) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.useNode(); }
                // The setter functions are read once and reused for the row and the button box.
                Function2 setPolicy = NodeSetters.setPolicy;
                Updaters.set(composer, boxPolicyEvent, setPolicy);
                Function2 setLocals = NodeSetters.setLocals;
                Updaters.set(composer, compositionLocalMapEvent, setLocals);
                Function2 setHashCodeEvent = NodeSetters.setKeyHash;
                if (composerImplEvent.getInserting() || !ValueChecks.same(composerImplEvent.nextSlot(), compositeKeyHashCodeEvent)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCodeEvent, composerImplEvent, compositeKeyHashCodeEvent, setHashCodeEvent);
                }
                Function2 setModifier = NodeSetters.setModifier;
                Updaters.set(composer, modifierEventInstance, setModifier);

                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // A row holding the header and a small surface, placed through boxScope.a with
                // UiDefaults.headerAlign and padded by 25. It ends right after the surface, before
                // the footer button.
                Modifier rowModifier = ModifierCalls.padding(boxScope.a(Modifier.Companion, UiDefaults.headerAlign), 0.0f, 25, 0.0f, 0.0f, 13);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.row, UiDefaults.rowAlign, composer, 0);
                int rowKeyHash = composerImplEvent.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImplEvent.getCurrentCompositionLocalMap();
                Modifier rowModifierInstance = ComposedModifierKt.materializeModifier(composer, rowModifier);
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.getInserting()) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.useNode(); }
                Updaters.set(composer, rowPolicy, setPolicy);
                Updaters.set(composer, rowLocals, setLocals);
                if (composerImplEvent.getInserting() || !ValueChecks.same(composerImplEvent.nextSlot(), rowKeyHash)) {
                    NodeHelpers.updateKeyHash(rowKeyHash, composerImplEvent, rowKeyHash, setHashCodeEvent);
                }
                Updaters.set(composer, rowModifierInstance, setModifier);

                // The header receives the selected tab index unboxed from selectedTab; a
                // non-Number value fails the cast.
                EventScreens.header(((Number) selectedTab.getValue()).intValue(), viewModel, composer, 64);

                CornerShape shape = Shapes.defaultShape;
                long surfaceColor = Palette.surface;
                // A size-5 surface in Palette.surface using the shared shape. shape and
                // surfaceColor are reused by the clickable surfaces below.
                Surfaces.surface(ModifierCalls.size(Modifier.Companion, 5), shape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.spacerContent, composer, 12583302, 120);
                // Closes the row, so the footer button and the button box become children of the
                // outer box.
                composerImplEvent.endNode();

                composerImplEvent.startReplaceGroup(-1911210526);
                Object valueOriginalCompose = composerImplEvent.nextSlot();
                // The footer action is built from footerState with code 13 only when the slot
                // holds UiDefaults.empty. Otherwise the stored action is reused, so its identity
                // stays the same across passes.
                if (valueOriginalCompose == UiDefaults.empty) {
                    valueOriginalCompose = NodeHelpers.rememberAction(footerState, 13, composerImplEvent);
                }
                Function0 footerAction = (Function0) valueOriginalCompose;
                composerImplEvent.endReplaceGroup();

                // The footer button is size 80 and placed with UiDefaults.footerAlign. Its content
                // lambda is remembered under a fixed key and wraps a StateContent over
                // footerState.
                Controls.button(footerAction, boxScope.a(ModifierCalls.size(Modifier.Companion, 80), UiDefaults.footerAlign), false, null, null,
                        Lambdas.remembered(486984830, new StateContent(footerState, 1), composer),
                        composer, 196614, 28);

                // The button box holds a bordered frame surface plus one of two clickable
                // surfaces, picked from activeState.
                Alignment exactButtonAlignment = UiDefaults.buttonAreaAlign;
                Modifier buttonRowModifier = boxScope.a(Modifier.Companion, exactButtonAlignment);
                MeasurePolicy buttonRowPolicy = BoxLayouts.policy(boxAlignment, false);
                int compositeKeyHashCodeButtonRow = composerImplEvent.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMapButtonRow = composerImplEvent.getCurrentCompositionLocalMap();
                Modifier buttonRowModifierInstance = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                if (!applierValid) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImplEvent.startNode();
                if (composerImplEvent.getInserting()) { composerImplEvent.createNode(goalEvent); } else { composerImplEvent.useNode(); }
                Updaters.set(composer, buttonRowPolicy, setPolicy);
                Updaters.set(composer, compositionLocalMapButtonRow, setLocals);
                if (composerImplEvent.getInserting() || !ValueChecks.same(composerImplEvent.nextSlot(), compositeKeyHashCodeButtonRow)) {
                    NodeHelpers.updateKeyHash(compositeKeyHashCodeButtonRow, composerImplEvent, compositeKeyHashCodeButtonRow, setHashCodeEvent);
                }
                Updaters.set(composer, buttonRowModifierInstance, setModifier);

                long frameColor = Palette.frame;
                // The frame surface is size 55, coloured Palette.frame, with a 2-wide
                // Palette.frameBorder stroke. It is emitted before the clickable surface.
                Surfaces.surface(boxScope.a(ModifierCalls.size(Modifier.Companion, 55), exactButtonAlignment),
                        shape, frameColor, 0L, 0.0f, 0.0f,
                        ModifierCalls.borderStroke(2, Palette.frameBorder),
                        Slots.frameContent, composer, 14156160, 56);

                // When false, the idle surface's click runs IdleClickAction with the states, view
                // model, controller, context and navigation controller. When true, the active
                // surface's click runs ActiveClickAction on the controller alone. A null value
                // fails the unboxing.
                boolean active = (Boolean) activeState.getValue();
                Alignment buttonAlignment = UiDefaults.buttonAlign;
                if (!active) {
                    composerImplEvent.startReplaceGroup(1959783170);
                    Modifier startLabelModifier = ModifierCalls.padding(ModifierCalls.size(Modifier.Companion, 40), 6);
                    Surfaces.surface(ModifierCalls.clickable(boxScope.a(startLabelModifier, buttonAlignment),
                                    false, null, new IdleClickAction(activeState, viewModel, actionState, controller, context, callback, 1), 7),
                            shape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.idleContent, composer,
                            12583296, 120);
                    composerImplEvent.endReplaceGroup();
                } else {
                    composerImplEvent.startReplaceGroup(1959784848);
                    PlainShape plainShape = BasicShapes.plain;
                    Modifier activeModifier = ModifierCalls.padding(ModifierCalls.size(Modifier.Companion, 40), 6);
                    // Only the active surface is clipped to Shapes.rounded(10) and drawn with
                    // BasicShapes.plain; the idle one keeps Shapes.defaultShape.
                    activeModifier = ClipKt.clip(activeModifier, Shapes.rounded(10));
                    Modifier boxModifierClickable = boxScope.a(activeModifier, buttonAlignment);
                    Modifier clickableModifier = ModifierCalls.clickable(boxModifierClickable, false, null, new ActiveClickAction(controller, 0), 7);
                    Surfaces.surface(clickableModifier, plainShape, surfaceColor, 0L, 0.0f, 0.0f, null, Slots.activeContent, composer, 12583344, 120);
                    composerImplEvent.endReplaceGroup();
                }
                composerImplEvent.endNode(); // button box
                composerImplEvent.endNode(); // outer box
                break;
            }

            default: { // login pages, chosen by the current page index
                // Fields are read back with the shifted layout set by kind 3's constructor.
                PageState page = (PageState) navigation;
                MutableState firstState = (MutableState) stateFlowD;
                MutableState secondState = (MutableState) viewModelState;
                MutableState thirdState = (MutableState) stateFlowB;
                Login_ViewModel viewModel = (Login_ViewModel) viewModelRef;
                NavHostController callback = (NavHostController) callbacks;
                MutableState pageTwoState = (MutableState) stateFlowC;
                MeasurePolicy loginAuthMeas = ColumnKt.columnMeasurePolicy(Arrangements.column, UiDefaults.columnAlign, composer, 0);
                ComposerImpl loginComposerImpl = (ComposerImpl) composer;
                int keyHash = loginComposerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = loginComposerImpl.getCurrentCompositionLocalMap();
                Modifier loginContainerModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

                Function0 goalLogin = NodeSetters.create;
                if (!(loginComposerImpl.getApplier() instanceof RootApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                loginComposerImpl.startNode();
                if (loginComposerImpl.getInserting()) { loginComposerImpl.createNode(goalLogin); } else { loginComposerImpl.useNode(); }
                Updaters.set(composer, loginAuthMeas, NodeSetters.setPolicy);
                Updaters.set(composer, locals, NodeSetters.setLocals);
                Function2 setHashCodeLogin = NodeSetters.setKeyHash;
                if (loginComposerImpl.getInserting() || !ValueChecks.same(loginComposerImpl.nextSlot(), keyHash)) {
                    NodeHelpers.updateKeyHash(keyHash, loginComposerImpl, keyHash, setHashCodeLogin);
                }
                Updaters.set(composer, loginContainerModifier, NodeSetters.setModifier);

                // The page header is emitted for every page, before the page body.
                q33.pageHeader(page, composer, 6);
                int currentPage = ((PageStateBase) page).currentPage();
                // Page 0 shows firstPage with the three states, and page 1 shows secondPage with
                // pageTwoState. Any other index emits an empty replace group, so a group still
                // occupies this position.
                if (currentPage != 0) {
                    if (currentPage != 1) {
                        loginComposerImpl.startReplaceGroup(-1414506512);
                        loginComposerImpl.endReplaceGroup();
                    } else {
                        loginComposerImpl.startReplaceGroup(-1414506634);
                        q33.secondPage(callback, page, pageTwoState, viewModel, composer, 4152);
                        loginComposerImpl.endReplaceGroup();
                    }
                } else {
                    loginComposerImpl.startReplaceGroup(-1414507106);
                    q33.firstPage(firstState, secondState, thirdState, viewModel, callback, context, composer, 299008);
                    loginComposerImpl.endReplaceGroup();
                }
                loginComposerImpl.endNode();
                break;
            }
        }
    }

}
