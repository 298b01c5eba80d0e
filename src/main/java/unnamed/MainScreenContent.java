/*
 * Compose content lambda with two screens, chosen by kind. Kind 0, from the first constructor,
 * shows a 250-size animated image, a line with the current count and a label, and two full-width
 * buttons stacked one above the other. Kind 1, from the second constructor, shows an animated
 * image, the log-out text and a row of two equally weighted buttons. Both variants read the
 * animation from refreshState and keep a RefreshCallback built from the progress object. They also
 * keep some click handlers keyed on qrData, so these are rebuilt only when their key changes.
 * invoke unpacks scope, composer and change flags and passes them to Content.
 */
package unnamed;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.util.Locale;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MainScreenContent extends Lambda implements Function3 {
    /**
     * 0 when built by the first constructor and 1 when built by the second. Content branches on
     * it.
     */
    public final int kind;
    public final CompositionState $refreshState;
    public final AnimationProgress $coroutineScope;
    public final MutableState $qrData;
    public final Main_ViewModel $viewModel;
    /**
     * Declared as Object because kind 0 stores a MutableState here and kind 1 stores a
     * StateHolder. Each branch casts to the type it stored.
     */
    public final Object $checkCount;
    public final Context $context;

    /**
     * Builds the kind 0 screen.
     */
    public MainScreenContent(AnimationProgress progress, MutableState qrData, CompositionState refreshState, MutableState checkCount, Context context, Main_ViewModel viewModel) {
        super(3);
        this.kind = 0;
        this.$coroutineScope = progress;
        this.$qrData = qrData;
        this.$refreshState = refreshState;
        this.$checkCount = checkCount;
        this.$context = context;
        this.$viewModel = viewModel;
    }

    public final void Content(ContentScope scope, Composer composer, int i) {
        // Sentinel that rememberedValue returns when nothing is stored yet, so it is compared by
        // reference to decide whether to create a value.
        EmptyMarker emptyMarker = Alignments.emptyMarker;
        AlignmentValue centerAlignment = Alignments.centerAlignment;
        Modifier.Companion baseModifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                Checks.checkParameter(scope, "");
                // The mask 81 keeps flag bits 0, 4 and 6. A result of 16 (for example i = 16 or
                // 18) together with a skipping composer skips the whole screen.
                if ((i & 81) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return;
                    }
                }
                // The current composition value is read on every recomposition, so the image
                // follows refreshState.
                AnimationComposition composition = ((CompositionResult) this.$refreshState).getValue();
                ComposerImpl runtime = (ComposerImpl) composer;
                // The replace group with a fixed key gives this remember call its own slot, so the
                // stored callback stays paired with this call site.
                runtime.startReplaceGroup(50896480);
                boolean changed = runtime.changed(this.$coroutineScope);
                Object remembered = runtime.rememberedValue();
                // The callback is rebuilt when the progress object changed or nothing is stored
                // yet. Otherwise the stored one is reused. This branch builds variant 0 and kind 1
                // builds variant 3.
                if (changed || remembered == emptyMarker) {
                    remembered = new RefreshCallback(this.$coroutineScope, 0);
                    runtime.updateRememberedValue(remembered);
                }
                Function0 progress = (Function0) remembered;
                runtime.endReplaceGroup();
                // The image is sized 250 and gets no rendering mode (null). The trailing integers
                // are flag arguments passed through unchanged.
                ComposeWidgets.animatedImage(composition, progress, ModifierCalls.size(baseModifier, 250), false, false, false, null, false, null, centerAlignment, false, false, null, null, false, runtime, 392, 6, 64504);
                // Both branches build the same text and differ only in font size (22 sp here, 17
                // sp below) and group key.
                if (Checks.areEqual(Locale.getDefault(), new Locale(""))) {
                    runtime.startReplaceGroup(50896716);
                    // The count is read from the MutableState and joined with a space to the
                    // localized label, so a count of 3 gives "3 " followed by the label.
                    String str = ((Number) ((MutableState) this.$checkCount).getValue()).intValue() + " " + ((Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(AppStringIds.main_row_work_station_label);
                    FontSpec font = FontStyles.secondary;
                    TextComposables.text(str, null, AppColors.textPrimary, ComposeWidgets.sp(22), null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, runtime, 1576320, 0, 130994);
                    runtime.endReplaceGroup();
                } else {
                    runtime.startReplaceGroup(50897062);
                    String str2 = ((Number) ((MutableState) this.$checkCount).getValue()).intValue() + " " + ((Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(AppStringIds.main_row_work_station_label);
                    FontSpec font2 = FontStyles.secondary;
                    TextComposables.text(str2, null, AppColors.textPrimary, ComposeWidgets.sp(17), null, null, font2, 0L, null, null, 0L, 0, false, 0, 0, null, null, runtime, 1576320, 0, 130994);
                    runtime.endReplaceGroup();
                }
                SpacerKt.Spacer(ModifierCalls.height(baseModifier, 80), runtime, 0);
                Modifier fillWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                // The padding value 15 is shared by both buttons below.
                float f = 15;
                // The first button's label is made by LambdaFactory under a fixed key. Its
                // ClickAction (variant 4) is built fresh on each composition and carries the view
                // model, context, qrData and count state.
                AppButtons.primaryButton(ModifierCalls.padding(fillWidth, f, 0.0f, 2), LambdaFactory.createLambda(-711152031, new ButtonLabel(0, this.$context), runtime), new ClickAction(this.$viewModel, this.$context, this.$qrData, (MutableState) this.$checkCount, 4), false, 0L, null, runtime, 54, 56);
                SpacerKt.Spacer(ModifierCalls.height(baseModifier, 25), runtime, 0);
                Modifier secondModifier = ModifierCalls.padding(SizeKt.fillMaxWidth(baseModifier, 1.0f), f, 0.0f, 2);
                LambdaContent secondLabel = LambdaFactory.createLambda(-1113762088, new ButtonLabel(1, this.$context), runtime);
                runtime.startReplaceGroup(50898788);
                MutableState qrData = this.$qrData;
                // Only qrData is the key. A change to the count state alone does not rebuild the
                // second button's handler, although the handler holds that state.
                boolean changed2 = runtime.changed(qrData);
                Object remembered2 = runtime.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    // StateUpdateAction variant 3 receives both qrData and the count state.
                    remembered2 = new StateUpdateAction(qrData, (MutableState) this.$checkCount, 3);
                    runtime.updateRememberedValue(remembered2);
                }
                Function0 onClick = (Function0) remembered2;
                runtime.endReplaceGroup();
                AppButtons.primaryButton(secondModifier, secondLabel, onClick, false, 0L, null, runtime, 54, 56);
                return;
            }
            default: {
                // Kind 1: the log-out confirmation content.
                Checks.checkParameter(scope, "");
                if ((i & 81) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return;
                    }
                }
                AnimationComposition composition = ((CompositionResult) this.$refreshState).getValue();
                Modifier sized = ModifierCalls.size(baseModifier, 250);
                // Unlike kind 0, this image asks for hardware rendering.
                RenderingMode renderMode = RenderingMode.HARDWARE;
                ComposerImpl runtime = (ComposerImpl) composer;
                runtime.startReplaceGroup(456032572);
                boolean changed = runtime.changed(this.$coroutineScope);
                Object remembered = runtime.rememberedValue();
                if (changed || remembered == emptyMarker) {
                    // RefreshCallback variant 3, as opposed to variant 0 in the other branch. It
                    // is also rebuilt only when the progress object changes.
                    remembered = new RefreshCallback(this.$coroutineScope, 3);
                    runtime.updateRememberedValue(remembered);
                }
                Function0 progress = (Function0) remembered;
                runtime.endReplaceGroup();
                ComposeWidgets.animatedImage(composition, progress, sized, false, false, false, renderMode, false, null, centerAlignment, false, false, null, null, false, runtime, 1573256, 6, 64440);
                SpacerKt.Spacer(ModifierCalls.height(baseModifier, 15), runtime, 0);
                // The context comes from LocalContext, so the text follows the current
                // configuration's locale.
                String string = ((Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(AppStringIds.dialog_log_out_text);
                FontSpec font = FontStyles.primary;
                long color = AppColors.textSecondary;
                Modifier fillWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                // 10 serves both as the text's second padding value and as the padding of the two
                // buttons.
                float f1 = 10;
                Modifier padded = ModifierCalls.padding(fillWidth, 5, f1);
                Checks.checkNotNull(string);
                TextComposables.text(string, padded, color, 0L, null, null, font, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, runtime, 1573248, 0, 130488);
                float f2 = 20;
                SpacerKt.Spacer(ModifierCalls.height(baseModifier, f2), runtime, 0);
                MutableState qrData = this.$qrData;
                Main_ViewModel viewModel = this.$viewModel;
                StateHolder holder = (StateHolder) this.$checkCount;
                Context context = this.$context;
                // The lines from here to endNode build a row by hand: a measure policy with start
                // arrangement and the row alignment, the compound key hash, the local map and the
                // materialized modifier. These are applied to a node that is either new or reused.
                MeasurePolicy policy = RowLayouts.measurePolicy(Arrangements.start, Alignments.rowAlignment, runtime, 0);
                int keyHash = runtime.getCompoundKeyHash();
                CompositionLocalMap localMap = runtime.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(runtime, baseModifier);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = NodeSetters.constructor;
                if (!(runtime.getApplier() instanceof Applier)) {
                    SharedUtils.invalidApplier();
                    throw null;
                }
                // startReusableNode must be matched by the endNode below, after both buttons have
                // been emitted as children.
                runtime.startReusableNode();
                // A new node is created on first composition and the existing one is reused after
                // that.
                if (runtime.getInserting()) {
                    runtime.createNode(constructor);
                } else {
                    runtime.useNode();
                }
                NodeUpdater.set(runtime, policy, NodeSetters.setMeasurePolicy);
                NodeUpdater.set(runtime, localMap, NodeSetters.setLocalMap);
                Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
                // The key hash is written only on insertion, or when it differs from the stored
                // value, so unchanged recompositions skip the write.
                if (runtime.getInserting() || !Checks.areEqual(runtime.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, runtime, keyHash, keyHashSetter);
                }
                NodeUpdater.set(runtime, materialized, NodeSetters.setModifier);
                RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
                // Each button gets weight 1.0, so the two split the row evenly. The left button's
                // ClickAction (variant 5) is built fresh on each composition.
                AppButtons.primaryButton(ModifierCalls.padding(RowScopeExt.weight(rowScope, SizeKt.fillMaxWidth(baseModifier, 1.0f), 1.0f), f1, 0.0f, 2), DialogLabels.leftLabel, new ClickAction(qrData, viewModel, holder, context, 5), false, 0L, null, runtime, 48, 56);
                Modifier rightModifier = ModifierCalls.padding(RowScopeExt.weight(rowScope, SizeKt.fillMaxWidth(baseModifier, 1.0f), 1.0f), f1, 0.0f, 2);
                LambdaContent rightLabel = DialogLabels.rightLabel;
                runtime.startReplaceGroup(-474122383);
                boolean changed3 = runtime.changed(qrData);
                Object remembered3 = runtime.rememberedValue();
                // When qrData changed or nothing is stored yet, ComposeHelpers.rememberAction
                // creates the handler. Otherwise the stored handler is reused.
                Function0 onDismiss = (Function0) (changed3 || remembered3 == emptyMarker ? ComposeHelpers.rememberAction(qrData, 4, runtime) : remembered3);
                runtime.endReplaceGroup();
                AppButtons.primaryButton(rightModifier, rightLabel, onDismiss, false, 0L, null, runtime, 48, 56);
                runtime.endNode();
                SpacerKt.Spacer(ModifierCalls.height(baseModifier, f2), runtime, 0);
                return;
            }
        }
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit coroutineState = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Content((ContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return coroutineState;
            default:
                Content((ContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return coroutineState;
        }
    }

    /**
     * Builds the kind 1 screen. The StateHolder is stored in the field that kind 0 uses for its
     * count state.
     */
    public MainScreenContent(CompositionState refreshState, AnimationProgress progress, MutableState qrData, Main_ViewModel viewModel, StateHolder holder, Context context) {
        super(3);
        this.kind = 1;
        this.$refreshState = refreshState;
        this.$coroutineScope = progress;
        this.$qrData = qrData;
        this.$viewModel = viewModel;
        this.$checkCount = holder;
        this.$context = context;
    }
}
