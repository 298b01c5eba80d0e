/*
 * Packs several unrelated screen callbacks into one two-argument function object. caseIndex picks
 * the behaviour, and arg0, arg1 and arg2 hold captured values whose types change with the case.
 * invoke sends cases 0 to 5, 7 and 8 to renderContent with a composer and changed flags. Case 6
 * launches an offset update, and case 9 and any other index go to onFailure with a location and an
 * exception. renderContent either delegates to another composable or emits a layout node by hand;
 * onFailure starts a view-model job and cancels a scope.
 */
package unnamed;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.location.Location;

import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel;
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel;
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;
import com.draronex.pasbanguard.viewmodel.Sync.Sync_ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ScreenLambda2 extends Lambda implements Function2 {
    /**
     * Fixed at construction and switched on in invoke, renderContent and onFailure, so one
     * instance always takes the same branch.
     */
    public final int caseIndex;
    /**
     * Meaning depends on caseIndex: in case 7, for example, arg0 is a ChatEntry, arg1 the chat
     * view model and arg2 a String.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds the case 3 scrolling column. The modifier goes to arg1 and the scroll position to
     * arg0, which is where renderContent case 3 reads them.
     */
    public ScreenLambda2(Modifier modifier, ScrollPosition scrollPosition, Function3 content) {
        super(2);
        this.caseIndex = 3;
        this.arg1 = modifier;
        this.arg0 = scrollPosition;
        this.arg2 = content;
    }

    /**
     * Handles a failed location request, and a null exception does nothing. Otherwise it launches
     * a job on the view model's scope that reports through the callback in arg2. It then cancels
     * the coroutine scope held in arg1.
     */
    public final void onFailure(Exception exc) {
        int i = this.caseIndex;
        Object obj = this.arg1;
        Object obj2 = this.arg2;
        Object obj3 = this.arg0;
        switch (i) {
            case 9:
                // Case 9 uses an admin inspection-point view model in arg0 and gives only the
                // callback to its job.
                if (exc != null) {
                    CoroutineScope scope = ResultUtils.viewModelScope((AdminInspectionPoint_ViewModel) obj3);
                    Dispatcher dispatcher = DispatcherDefaults.DEFAULT;
                    // The job goes to the view model's scope before the scope in arg1 is
                    // cancelled.
                    CoroutinesKt.launch(scope, DefaultValues.CONTEXT, 0, new AdminFailureJob((Function1) obj2, null), 2);
                    StorageFontUtils.cancelScope((CoroutineScope) obj, null);
                    return;
                }
                return;
            default:
                // Every other index uses an inspection view model in arg0 and gives both the model
                // and the callback to its job.
                if (exc != null) {
                    InspectionViewModel model = (InspectionViewModel) obj3;
                    CoroutineScope scope = ResultUtils.viewModelScope(model);
                    Dispatcher dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutinesKt.launch(scope, DefaultValues.CONTEXT, 0, new InspectionFailureJob(model, null, (Function1) obj2), 2);
                    StorageFontUtils.cancelScope((CoroutineScope) obj, null);
                    return;
                }
                return;
        }
    }

    /**
     * Returns Unit on every branch. Callers must match caseIndex with their arguments: a Composer
     * and boxed int flags, two numbers for case 6, or a Location and an Exception.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit coroutineState = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 4:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            // Takes the first number as the offset and launches an OffsetUpdateJob on the scope in
            // arg0, with the animation state in arg1 and the back-stack entry in arg2.
            case 6: {
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                CoroutinesKt.launch((CoroutineScope) this.arg0, null, 0, new OffsetUpdateJob(floatValue, (AnimState) this.arg1, (NavBackStackEntry) this.arg2, null), 3);
                return coroutineState;
            }
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            // Case 9 and any unlisted index pass the exception on to onFailure; a null exception
            // is accepted there and ignored.
            case 9: {
                Location location = (Location) obj;
                onFailure((Exception) obj2);
                return coroutineState;
            }
            default: {
                Location location = (Location) obj;
                onFailure((Exception) obj2);
                return coroutineState;
            }
        }
    }

    /**
     * Draws the UI cases, with i carrying Compose changed flags. Each case either hands off to one
     * composable or emits one layout node by hand, using matched start and end calls.
     */
    public final void renderContent(Composer composer, int i) {
        // Alignment starts as LINE_START. Case 2 may switch it to LINE_CENTER, and case 3 uses it
        // as the column's horizontal alignment.
        LineAlignment mtVar = Alignments.LINE_START;
        Alignment boxAlignment = Alignments.TOP_START;
        Integer zero = 0;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int i2 = this.caseIndex;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        Object obj3 = this.arg0;
        switch (i2) {
            case 0: {
                // When the masked changed bits equal 2 and the composer allows skipping, the group
                // is skipped and its earlier output kept. Every case uses this test, some with
                // mask 3 and some with mask 11.
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Case 0 renders the panel for the PanelState in arg0 with the modifier in arg1.
                // The callback in arg2 is wrapped, together with the panel state, in a remembered
                // lambda.
                PanelState panelState = (PanelState) obj3;
                PanelLayout.render(panelState, (Modifier) obj2, ComposableLambdas.rememberLambda(1156688164, new ComposeLambdaContent(1, (Function1) obj, panelState), composer), composer, 384, 0);
                return;
            }
            case 1: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Case 1 reads the current color from the observable in arg0 and provides it
                // through Defaults3.defaultStyle. The content it wraps is built from the shape in
                // arg1 and the content in arg2. Reading the value on each run picks up the latest
                // color.
                Widgets.provide(Defaults3.defaultStyle.provides(ColorValue.box(((ColorValue) ((ObservableValue) obj3).getValue()).value)), ComposableLambdas.composableLambda(composer, -1699085201, new ProvidedContent((ContentShape) obj2, (Function3) obj, 1)), composer, 56);
                return;
            }
            case 2: {
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Case 2 emits a box whose modifier is aligned within the column scope in arg0. A
                // non-null function in arg1 moves the alignment from LINE_START to LINE_CENTER.
                ColumnScopeApi columnScope = (ColumnScopeApi) obj3;
                Modifier r = androidx.compose.foundation.layout.a.l(modifierCompanion, Dimens.DEFAULT_SIZE);
                if (((Function2) obj2) != null) {
                    mtVar = Alignments.LINE_CENTER;
                }
                ColumnScopeImpl columnScopeImpl = (ColumnScopeImpl) columnScope;
                Modifier b = columnScopeImpl.align(r, mtVar);
                Function2 content = (Function2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                // Group calls must stay balanced and nested. Each startReplaceGroup here is closed
                // by one of the two endReplaceGroup calls below, and an extra or missing call puts
                // the composer out of step.
                composerImpl4.startReplaceGroup(733328855);
                // The box measure policy is remembered, so it is rebuilt only when its inputs
                // change. false leaves minimum constraints unpropagated to the child.
                MeasurePolicy lv = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl4, 0);
                composerImpl4.startReplaceGroup(-1323940314);
                int i3 = composerImpl4.getCompoundKeyHash();
                CompositionLocalMap bq = composerImpl4.getCurrentCompositionLocalMap();
                UiNode.COMPANION.getClass();
                Function0 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
                ComposableLambda3 c = androidx.compose.ui.layout.a.i(b);
                // Only a Applier can hold these nodes. If invalidApplier returns, throw null
                // still aborts with a NullPointerException.
                if (!(composerImpl4.getApplier() instanceof Applier)) {
                    ImageUtils.invalidApplier();
                    throw null;
                }
                // A node is created only while the composer is inserting; on later recompositions
                // the existing node is reused and only updated.
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeConstructor);
                } else {
                    composerImpl4.useNode();
                }
                CoroutinesKt.updateNode(composerImpl4, lv, UiNodeSetters.SET_MEASURE_POLICY);
                CoroutinesKt.updateNode(composerImpl4, bq, UiNodeSetters.SET_LOCALS);
                KeyHashSetter keyHashSetter = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one, which avoids needless node updates.
                if (composerImpl4.getInserting() || !Checks.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(i3))) {
                    ComposeHelpers.setCompositeKeyHash(i3, composerImpl4, i3, keyHashSetter);
                }
                ComposedModifierKt.materializeModifier(composerImpl4, c, composerImpl4, zero, 2058660585);
                ComposeHelpers.invokeContent(content, composerImpl4, zero, false, true);
                composerImpl4.endReplaceGroup();
                composerImpl4.endReplaceGroup();
                return;
            }
            case 3: {
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // Case 3 builds a column. The modifier from arg1 is chained through three layout
                // helpers: one takes Sizes.MAX_HEIGHT, and the last takes the scroll position in
                // arg0.
                Modifier o = androidx.compose.foundation.a.o(androidx.compose.foundation.layout.a.s(androidx.compose.foundation.layout.a.o((Modifier) obj2, 0.0f, Sizes.MAX_HEIGHT, 1)), (ScrollPosition) obj3);
                Function3 content = (Function3) obj;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                composerImpl6.startReplaceGroup(-483455358);
                // Children stack from the top and align horizontally by mtVar, which stays
                // LINE_START in this case.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), mtVar, composerImpl6, 0);
                composerImpl6.startReplaceGroup(-1323940314);
                int i4 = composerImpl6.getCompoundKeyHash();
                CompositionLocalMap bq2 = composerImpl6.getCurrentCompositionLocalMap();
                UiNode.COMPANION.getClass();
                Function0 nodeConstructor2 = UiNodeSetters.CONSTRUCTOR;
                ComposableLambda3 c2 = androidx.compose.ui.layout.a.i(o);
                if (!(composerImpl6.getApplier() instanceof Applier)) {
                    ImageUtils.invalidApplier();
                    throw null;
                }
                composerImpl6.startReusableNode();
                if (composerImpl6.getInserting()) {
                    composerImpl6.createNode(nodeConstructor2);
                } else {
                    composerImpl6.useNode();
                }
                CoroutinesKt.updateNode(composerImpl6, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                CoroutinesKt.updateNode(composerImpl6, bq2, UiNodeSetters.SET_LOCALS);
                KeyHashSetter keyHashSetter2 = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composerImpl6.getInserting() || !Checks.areEqual(composerImpl6.rememberedValue(), Integer.valueOf(i4))) {
                    ComposeHelpers.setCompositeKeyHash(i4, composerImpl6, i4, keyHashSetter2);
                }
                ComposedModifierKt.materializeModifier(composerImpl6, c2, composerImpl6, zero, 2058660585);
                // The content from arg2 runs with the column scope as its receiver, so column
                // scope modifiers work inside it.
                content.invoke(ColumnScopeImpl.INSTANCE, composerImpl6, 6);
                composerImpl6.endReplaceGroup();
                // endNode pairs with startReusableNode above and must run before the enclosing
                // groups close.
                composerImpl6.endNode();
                composerImpl6.endReplaceGroup();
                composerImpl6.endReplaceGroup();
                return;
            }
            case 4: {
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // Case 4 draws the shape from arg1 behind a box, using the packed value read from
                // the state in arg0. Reading the state during composition makes this group
                // recompose when it changes.
                Modifier h = androidx.compose.ui.layout.a.h(modifierCompanion, "Container");
                long j = ((SizeValue) ((MutableState) obj3).getValue()).packed;
                ContentShape contentShape = (ContentShape) obj2;
                float f = ShadowDefaults.ELEVATION;
                Modifier b2 = androidx.compose.ui.draw.a.f(h, new DrawBehindLambda(contentShape, 3, j));
                Function2 content2 = (Function2) obj;
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                composerImpl8.startReplaceGroup(733328855);
                // true passes the box's minimum constraints on to its child.
                MeasurePolicy lv2 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, true, composerImpl8, 48);
                composerImpl8.startReplaceGroup(-1323940314);
                int i5 = composerImpl8.getCompoundKeyHash();
                CompositionLocalMap bq3 = composerImpl8.getCurrentCompositionLocalMap();
                UiNode.COMPANION.getClass();
                Function0 nodeConstructor3 = UiNodeSetters.CONSTRUCTOR;
                ComposableLambda3 c3 = androidx.compose.ui.layout.a.i(b2);
                if (!(composerImpl8.getApplier() instanceof Applier)) {
                    ImageUtils.invalidApplier();
                    throw null;
                }
                composerImpl8.startReusableNode();
                if (composerImpl8.getInserting()) {
                    composerImpl8.createNode(nodeConstructor3);
                } else {
                    composerImpl8.useNode();
                }
                CoroutinesKt.updateNode(composerImpl8, lv2, UiNodeSetters.SET_MEASURE_POLICY);
                CoroutinesKt.updateNode(composerImpl8, bq3, UiNodeSetters.SET_LOCALS);
                KeyHashSetter keyHashSetter3 = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composerImpl8.getInserting() || !Checks.areEqual(composerImpl8.rememberedValue(), Integer.valueOf(i5))) {
                    ComposeHelpers.setCompositeKeyHash(i5, composerImpl8, i5, keyHashSetter3);
                }
                ComposedModifierKt.materializeModifier(composerImpl8, c3, composerImpl8, zero, 2058660585);
                ComposeHelpers.invokeContent(content2, composerImpl8, zero, false, true);
                composerImpl8.endReplaceGroup();
                composerImpl8.endReplaceGroup();
                return;
            }
            case 5:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                // Case 5 gives the config in arg0, the header in arg1 and the content in arg2 to
                // AppScaffold.render.
                AppScaffold.render((AppConfig) obj3, (HeaderConfig) obj2, (Function2) obj, composer, 0);
                return;
            case 7: {
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                ChatEntry chatEntry = (ChatEntry) obj3;
                // Case 7 shows one of two icon buttons. An ACTIVE entry gets a padded button bound
                // to the chat view model in arg1. Any other state gets a button built from the
                // entry and the String in arg2.
                if (Checks.areEqual(chatEntry.getState().kind, EntryKinds.ACTIVE)) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    // The two branches use different group keys, so switching between them drops
                    // the old button's state instead of reusing it.
                    composerImpl11.startReplaceGroup(1359943402);
                    Widgets.iconButton(androidx.compose.foundation.layout.a.m(modifierCompanion, 10), null, null, false, null, null, null, false, new ChatAction((Chat_ViewModel) obj2, 1), composerImpl11, 6, 254);
                    composerImpl11.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    composerImpl12.startReplaceGroup(1359943673);
                    String text = (String) obj;
                    Widgets.iconButton(null, null, null, true, null, null, null, false, new ViewCallbackLambda(16, chatEntry, text), composerImpl12, 3072, 247);
                    composerImpl12.endReplaceGroup();
                }
                return;
            }
            // Case 8 and any other index that reaches here render the sync screen from the Context
            // in arg0, the view model in arg1 and the navigation controller in arg2.
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                StorageFontUtils.syncScreen((Context) obj3, (Sync_ViewModel) obj2, (NavHostController) obj, composer, 584);
                return;
        }
    }

    /**
     * Stores the three values in order and the case index last; each value must have the type that
     * the chosen case casts it to.
     */
    public ScreenLambda2(Object obj, Object obj2, Object obj3, int i) {
        super(2);
        this.caseIndex = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }
}
