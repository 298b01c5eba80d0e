/*
 * Composable body that renders one of three screen layouts, chosen by kind, from values captured
 * at construction. Kind 0 emits a layout node that holds the screen content followed by an
 * animation, whose progress lambda is remembered per AnimationState. Kind 1 wraps a ContentLambda1
 * in a surface. Any other kind builds a scaffold and then emits the loading, top bar, bottom bar,
 * target-state, view-model loading and success contents. The first constructor serves kinds 0 and
 * 1, with target as the AnimationState and extra as the CompositionResult. The second fixes kind
 * 2, with target as a MutableState and extra as a NavHostController.
 */
package unnamed;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;

import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class ComposeScreenLambda extends Lambda implements Function2 {
    /**
     * Selects the render branch: 0 and 1 are handled explicitly, and every other value falls
     * through to the scaffold branch.
     */
    public final int kind;
    /**
     * Typed only as StateObject; render casts it to AnimationState for kinds 0 and 1 and to
     * MutableState in the default branch.
     */
    public final StateObject target;
    public final String screenName;
    public final Context context;
    public final NavHostController navController;
    public final Main_ViewModel viewModel;
    public final MutableState loadingState;
    public final CoroutineScope callbacks;
    public final ComposeContent scopeContent;
    public final MutableState topbarState;
    public final MutableState bottombarState;
    /**
     * Holds a CompositionResult for kinds 0 and 1 and a NavHostController for kind 2, so the cast
     * in render must match the constructor that was used.
     */
    public final Object extra;

    public ComposeScreenLambda(AnimationState self, String screenName, Context context,
                               NavHostController navController, Main_ViewModel viewModel,
                               MutableState loadingState, CoroutineScope callbacks,
                               ComposeContent scopeContent, MutableState topbarState,
                               MutableState bottombarState, CompositionResult mediaState,
                               int kind) {
        super(2);
        this.kind = kind;
        this.target = self;
        this.screenName = screenName;
        this.context = context;
        this.navController = navController;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.callbacks = callbacks;
        this.scopeContent = scopeContent;
        this.topbarState = topbarState;
        this.bottombarState = bottombarState;
        this.extra = mediaState;
    }

    public ComposeScreenLambda(Context context, MutableState loadingCaptured,
                               NavHostController navController, Main_ViewModel viewModel,
                               MutableState topbarState, MutableState bottombarState,
                               MutableState mediaState, NavHostController bottomBarItem, String route,
                               CoroutineScope callbacks, ComposeContent scopeContent) {
        super(2);
        this.kind = 2;
        this.context = context;
        this.loadingState = loadingCaptured;
        this.navController = navController;
        this.viewModel = viewModel;
        this.topbarState = topbarState;
        this.bottombarState = bottombarState;
        // The MutableState is stored in target, and the default render branch casts it back to
        // MutableState.
        this.target = (StateObject) mediaState;
        this.extra = bottomBarItem;
        this.screenName = route;
        this.callbacks = callbacks;
        this.scopeContent = scopeContent;
    }

    /**
     * flags are the Compose changed bits passed through invoke; each branch checks them first to
     * decide whether it can skip.
     */
    public final void render(Composer composer, int flags) {
        int kind = this.kind;
        Object extra = this.extra;
        StateObject stateObject = this.target;
        switch (kind) {
            case 0:
                // When the masked changed bits equal 2 and the composer reports that it is
                // skipping, the whole group is skipped and this call emits nothing.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.d.b(modifierCompanion, 1.0f);
                AnimationState self = (AnimationState) stateObject;
                String screenName = this.screenName;
                Context context = this.context;
                NavHostController navController = this.navController;
                Main_ViewModel viewModel = this.viewModel;
                MutableState loadingState = this.loadingState;
                CoroutineScope callbacks = this.callbacks;
                ComposeContent scopeContent = this.scopeContent;
                MutableState topbarState = this.topbarState;
                MutableState bottombarState = this.bottombarState;
                CompositionResult compositionResult = (CompositionResult) extra;
                // The measure policy, composite key hash, current composition locals and
                // materialized modifier are gathered before the node starts, because they are
                // written onto it right after.
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeConstants.boxAlignment, false);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                int keyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localsMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                UiNode.COMPANION.getClass();
                Function0 factory = UiNodeSetters.CONSTRUCTOR;
                // Emitting a node needs an Applier; otherwise invalidApplier reports the error and
                // the branch ends with a throw.
                if (!(composerImpl2.getApplier() instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // startReusableNode opens the node that endNode closes at the end of this branch,
                // and everything emitted in between becomes its content.
                composerImpl2.startReusableNode();
                // A new node is created from the factory only while inserting; during
                // recomposition the existing node is reused.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(factory);
                } else {
                    composerImpl2.useNode();
                }
                ComposeHelpers.setNodeValue(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                ComposeHelpers.setNodeValue(composer, localsMap, UiNodeSetters.SET_LOCALS);
                Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash causes no update.
                if (composerImpl2.getInserting() || !Checks.areEqual(composerImpl2.rememberedValue(), keyHash)) {
                    KeyHashes.applyKeyHash(keyHash, composerImpl2, keyHash, setKeyHash);
                }
                ComposeHelpers.setNodeValue(composer, materialized, UiNodeSetters.SET_MODIFIER);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                // The screen content is emitted first and the animation after it, both inside the
                // same node.
                CommonFunctions.layoutContent(null, null, null, false, null, null, null, false, new ContentLambda0(screenName, context, navController, viewModel, loadingState, callbacks, scopeContent, topbarState, bottombarState), composer, 0, 255);
                AnimationComposition composition = ((CompositionResultImpl) compositionResult).getValue();
                Modifier modifierAlpha = androidx.compose.ui.draw.a.a(androidx.compose.foundation.layout.d.d(boxScope.a(modifierCompanion, ComposeConstants.overlayAlignment), 250), 0.5f);
                Alignment alignment = ComposeConstants.animationAlignment;
                RenderingMode renderMode = RenderingMode.HARDWARE;
                // The replace group with this fixed key wraps the remembered progress lambda.
                composerImpl2.startReplaceGroup(-206237763);
                boolean changed = composerImpl2.changed(self);
                Object progress = composerImpl2.rememberedValue();
                // The progress lambda is rebuilt when self has changed or when nothing has been
                // remembered yet, which the EMPTY sentinel shows; otherwise the cached lambda is
                // reused.
                if (changed || progress == ComposeConstants.EMPTY) {
                    progress = new IndexedLambda(self, 7);
                    composerImpl2.updateRememberedValue(progress);
                }
                Function0 progressFunction = (Function0) progress;
                composerImpl2.endReplaceGroup();
                // The animation uses the composition read from the CompositionResult, the
                // remembered progress function, hardware rendering mode and the alignment from
                // ComposeConstants.
                AnimationViews.animation(composition, progressFunction, modifierAlpha, false, false, false, renderMode, false, null, alignment, false, false, null, null, false, composer, 1572872, 6, 64440);
                // Closes the node opened by startReusableNode; without it the composer's node and
                // group nesting would be left unbalanced.
                composerImpl2.endNode();
                return;
            case 1:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ShapeSpec shape = ShapeValues.cardShape;
                long color = ColorValues.surfaceColor;
                // The same surface color is passed in two argument positions. The content is a
                // composable lambda with a fixed key that forwards every captured value, plus the
                // AnimationState and CompositionResult, to ContentLambda1.
                SurfaceViews.surface(0.0f, 1576368, 49, color, color, null, composer, null, shape, ComposableLambdas.composableLambda(724922994, new ContentLambda1((AnimationState) stateObject, this.screenName, this.context, this.navController, this.viewModel, this.loadingState, this.callbacks, this.scopeContent, this.topbarState, this.bottombarState, (CompositionResult) extra), composer));
                return;
            default:
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The scaffold content is a ScaffoldLambda that receives the NavHostController
                // held in extra and the MutableState held in target.
                ScaffoldViews.scaffold(androidx.compose.foundation.layout.d.c, null, ThemeColors.background, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(105170990, new ScaffoldLambda(this.viewModel, (NavHostController) extra, this.navController, this.context, this.screenName, this.callbacks, this.scopeContent, (MutableState) stateObject), composer), composer, 12583302, 122);
                // These contents are emitted after the scaffold in this order, and each reads its
                // own state holder or view-model field.
                Checks.loadingStateContent(this.context, this.loadingState, this.navController, this.viewModel, composer, 4664);
                Checks.topbarStateContent(this.context, this.topbarState, this.navController, this.viewModel, composer, 4664);
                ComposeHelpers.bottombarStateContent(568, this.context, composer, this.bottombarState, this.viewModel);
                StateContents.targetStateContent(this.context, (MutableState) stateObject, null, this.navController, composer, 4152, 4);
                Context screenContext = this.context;
                Main_ViewModel model = this.viewModel;
                // The loading and success contents read the isLoading and isSuccess fields
                // directly from the view model.
                ScreenHelpers.loadingContent(576, screenContext, composer, model.isLoading, model);
                ScreenHelpers.successContent(this.viewModel.isSuccess, composer, 0);
                return;
        }
    }

    /**
     * All three kind cases do the same thing: unbox flags, call render and return Unit, so this
     * switch does not change behaviour.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit coroutineState = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) flags).intValue());
                return coroutineState;
            case 1:
                render((Composer) composer, ((Number) flags).intValue());
                return coroutineState;
            default:
                render((Composer) composer, ((Number) flags).intValue());
                return coroutineState;
        }
    }
}
