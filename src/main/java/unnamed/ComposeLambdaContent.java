/*
 * Wraps a set of Jetpack Compose bodies, and two non-UI helpers, behind one three-argument
 * function, where the integer kind picks both the body that runs and how the payload and extra
 * objects are cast. invoke receives the three arguments and routes them. Modifier kinds go to
 * createContent, sheet kinds to bottomSheetContent, and list-item kinds to lazyItemContent. Kinds
 * 5, 6 and 11 are handled inline: one applies a typeface span, one appends a navigation argument
 * to a route, and one draws a submit-button body. Inside each composable body, the calls to
 * rememberedValue and updateRememberedValue must keep their order, because the composer matches
 * slots by position.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.pasbanguard.data.DataOrException;
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class ComposeLambdaContent extends Lambda implements Function3 {
    /**
     * Selects the branch in every method, so the same value must be used consistently across
     * invoke and the helper it forwards to.
     */
    public final int kind;
    /**
     * Its type depends on kind: a factory, callback, Spannable, argument map, Context or view
     * model, and it is cast without checks in each branch.
     */
    public final Object payload;
    /**
     * Second kind-dependent argument, for example a gesture key, a node link, a URL builder or a
     * Context, cast per branch like payload.
     */
    public final Object extra;

    /**
     * Passing 3 to the Lambda base records the arity that matches the three-argument invoke.
     */
    public ComposeLambdaContent(int k, Object value, Object e) {
        super(3);
        this.kind = k;
        this.payload = value;
        this.extra = e;
    }

    /**
     * Called from invoke for kinds 0, 2, 3 and 4; any kind other than 0, 2 or 3 takes the default
     * branch. Each branch opens and closes its own replaceable group, so the remembered slots stay
     * separate between kinds.
     */
    public final Modifier createContent(Modifier modifier, Composer composer) {
        EmptyMarker EMPTY = ComposerDefaults.EMPTY;
        switch (this.kind) {
            // Builds a holder from the factory on every call but wraps it again only when the
            // holder differs from the last composition, so callers keep the same wrapper instance
            // while the holder is unchanged.
            case 0: {
                SomeArgs args = (SomeArgs) this.extra;
                SomeFactory creator = (SomeFactory) this.payload;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-353972293);
                // The factory runs inside the open group, so any slots it remembers belong to this
                // group.
                SomeHolder holder = creator.create(args, composerImpl);
                boolean changed = composerImpl.changed(holder);
                Object previous = composerImpl.rememberedValue();
                // The first composition finds the EMPTY marker, and later ones rebuild only if
                // changed() reported a new holder.
                if (changed || previous == EMPTY) {
                    previous = new SomeWrapper(holder);
                    composerImpl.updateRememberedValue(previous);
                }
                SomeWrapper wrapper = (SomeWrapper) previous;
                // Must match the startReplaceableGroup above before returning, otherwise the
                // composer's group stack is left unbalanced.
                composerImpl.endReplaceableGroup();
                return wrapper;
            }
            // Produces a pointerInput modifier keyed on the gesture key. It combines a remembered
            // coroutine scope, a nullable mutable state, the latest payload callback and a
            // disposable effect that watches the key.
            case 2: {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(-102778667);
                Object emptyed = impl.rememberedValue();
                // The scope is created only once per slot and is kept inside a ScopeHolder, so
                // recompositions reuse the same scope.
                if (emptyed == EMPTY) {
                    CompositionCoroutineScope coroutine = ComposeEffects.createCoroutineScope(impl);
                    ScopeHolder scopeHolder = new ScopeHolder(coroutine);
                    impl.updateRememberedValue(scopeHolder);
                    emptyed = scopeHolder;
                }
                CoroutineScope scopeCarrier = ((ScopeHolder) emptyed).scope;
                Object blank = impl.rememberedValue();
                if (blank == EMPTY) {
                    // Starts as null and is shared by the disposable effect and the launched block
                    // built below, which both receive this same state object.
                    blank = ComposeStateUtils.mutableStateOf(null, EqualityPolicy.INSTANCE);
                    impl.updateRememberedValue(blank);
                }
                MutableState holder = (MutableState) blank;

                // Keeps the newest payload callback in a state, so the gesture block can read it
                // without being rebuilt when only the callback changes.
                MutableState boundary2 = ComposeStateUtils.rememberUpdatedState((Function1) this.payload, impl);
                GestureKey boundary = (GestureKey) this.extra;
                boolean ch = impl.changed(boundary);
                Object otherBoundary = impl.rememberedValue();
                // The observer is rebuilt only when the gesture key changes, so the
                // DisposableEffect receives a new function exactly when its key changes.
                if (ch || otherBoundary == EMPTY) {
                    otherBoundary = new StateObserverLambda(9, holder, boundary);
                    impl.updateRememberedValue(otherBoundary);
                }
                ComposeEffects.DisposableEffect(boundary, (Function1) otherBoundary, impl);

                Modifier.Companion companion = Modifier.Companion;
                // Uses non-short-circuit | so that changed() is called for all three inputs; each
                // call consumes its own slot, and skipping one would shift later slots.
                boolean ch2 = impl.changedInstance(scopeCarrier) | impl.changed(boundary) | impl.changed(boundary2);
                Object composeNode = impl.rememberedValue();
                if (ch2 || composeNode == EMPTY) {
                    composeNode = new LaunchedEffectBlock(scopeCarrier, holder, boundary, boundary2, null);
                    impl.updateRememberedValue(composeNode);
                }
                // Passing the key to pointerInput lets the gesture handling restart when the key
                // changes.
                Modifier result = PointerInput.pointerInput(companion, boundary, (Function2) composeNode);
                impl.endReplaceableGroup();
                return result;
            }
            // Animates a colour derived from the payload function and passes a getter for the
            // animation state to the extra function. That function's result becomes the returned
            // modifier.
            case 3: {
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(759876635);
                Function0 function = (Function0) this.payload;
                AnimSpec animationSpec = AnimationDefaults.SPEC;
                Object next = impl.rememberedValue();
                // The derived state is remembered only on the first composition, and later calls
                // keep the first payload function.
                if (next == EMPTY) {
                    next = ComposeStateUtils.derivedStateOf(function);
                    impl.updateRememberedValue(next);
                }
                ReadOnlyState readOnly = (ReadOnlyState) next;
                Object entry = impl.rememberedValue();
                // Seeds the animation with the colour read from the derived state at first
                // composition; later colour changes do not rebuild this Spec.
                if (entry == EMPTY) {
                    long value = ((Color) readOnly.getValue()).value;
                    Color from = new Color(value);

                    VectorConverter target = AnimationDefaults.target;
                    long origin = AnimationDefaults.origin;
                    Color to = new Color(origin);
                    entry = new Spec(from, target, to, 8);
                    impl.updateRememberedValue(entry);
                }
                Spec spec = (Spec) entry;

                Unit unit = Unit.INSTANCE;
                // changedInstance compares by identity, and the Spec stays the same while its slot
                // holds it, so the block is normally built once.
                boolean specChanged = impl.changedInstance(spec);
                Object effectBlock = impl.rememberedValue();
                if (specChanged || effectBlock == EMPTY) {
                    effectBlock = new LaunchedEffectBlock2(readOnly, spec, null);
                    impl.updateRememberedValue(effectBlock);
                }
                // Keyed on Unit, so the effect is launched when this group enters the composition
                // rather than on each recomposition.
                ComposeEffects.LaunchedEffect(unit, (Function2) effectBlock, impl);
                AnimationStateRef halo = spec.state;
                Function1 onChanged = (Function1) this.extra;
                // A fresh getter is built only when the animation state object changes, which
                // keeps the Function0 passed to the extra handler stable.
                boolean ch = impl.changed(halo);
                Object infection = impl.rememberedValue();
                if (ch || infection == EMPTY) {
                    infection = new Function1Impl(halo, 3);
                    impl.updateRememberedValue(infection);
                }
                // The extra handler turns that callback into the modifier returned, so its result
                // must be a Modifier or the cast fails.
                Modifier result = (Modifier) onChanged.invoke((Function0) infection);
                // Closes the group even though the returned modifier came from external code.
                impl.endReplaceableGroup();
                return result;
            }
            // Kind 4 and any other unlisted kind reach this branch. A remembered ComposeNode is
            // linked to the ComposeNodeLink in extra, and the node is returned as the modifier.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(374375707);
                Object next = composerImpl.rememberedValue();
                if (next == EMPTY) {
                    next = new ComposeNode();
                    composerImpl.updateRememberedValue(next);
                }
                ComposeNode node = (ComposeNode) next;
                // The handler is reassigned on every composition, so the node always calls the
                // newest payload callback without being recreated.
                Function1 onChanged = (Function1) this.payload;
                node.handler = onChanged;
                ComposeNodeLink boundary = (ComposeNodeLink) this.extra;

                // Detaches the previously linked object first, so a link that has been replaced no
                // longer reports this node as its owner.
                ComposeNodeLink oldBoundary = node.target;
                if (oldBoundary != null) {
                    oldBoundary.owner = null;
                }
                node.target = boundary;
                // A null extra leaves the node with no target after the old link was cleared.
                // Otherwise the link and the node point at each other.
                if (boundary != null) {
                    boundary.owner = node;
                }
                composerImpl.endReplaceableGroup();
                return node;
            }
        }
    }

    /**
     * Serves kind 1 through its case and kind 7 through the code after the switch, which draws a
     * modal bottom sheet. The sheet has a close button bar and a rounded column that hosts the
     * extra composable.
     */
    public final void bottomSheetContent(ColumnScope columnScope, Composer composer, int changed) {
        Object extraValue = this.extra;
        Object payloadValue = this.payload;

        switch (this.kind) {
            case 1: {
                // Skips the whole body when the changed flags say the inputs are unchanged and the
                // composer allows skipping.
                if ((changed & 17) == 16) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }

                ComposerImpl composer3 = (ComposerImpl) composer;
                // The adapter is remembered without a key, so the same instance is reused for the
                // lifetime of this slot.
                Object remembered = composer3.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new ContentAdapter();
                    composer3.updateRememberedValue(remembered);
                }
                ContentAdapter adapter = (ContentAdapter) remembered;
                Function1 action = (Function1) payloadValue;
                ComposableContentList content2 = (ComposableContentList) extraValue;

                // Clearing before the payload action repopulates the adapter means its entries
                // reflect only this composition; without it, the entries would pile up on every
                // recomposition.
                adapter.entries.clear();
                action.invoke(adapter);
                // Renders the freshly filled entries against the content list taken from extra.
                adapter.renderEntries(content2, composer3, 0);
                return;
            }
        }

        // Only the kind-7 path reaches this line, so only the sheet body requires a non-null
        // ColumnScope receiver.
        Checks.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        if ((changed & 81) == 16) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return;
            }
        }

        // The top bar is a Box layout node filling the full width with padding 8, holding only the
        // close icon button.
        Modifier.Companion companion = Modifier.Companion;

        // Top Bar
        Modifier modifier = ModifierCalls.padding(
                SizeKt.fillMaxWidth(
                        ComposeModifierUtils.applySpec(companion, new SomeSpec(2)),
                        1.0F),
                8);
        Alignment alignment = ComposerDefaults.TOP_START;
        Function0 onClose = (Function0) payloadValue;
        MeasurePolicy bar = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        ComposerImpl composer3 = (ComposerImpl) composer;
        // The key hash and the local map are captured before the node starts, because they
        // describe the position and locals where the node is emitted.
        int hashCode = composer3.getCompoundKeyHash();
        CompositionLocalMap currentMarker = composer3.getCurrentCompositionLocalMap();
        Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, modifier);

        ComposeLayoutNode.Companion.getClass();
        Function0 constructor = LayoutNodeCompanion.Constructor;
        // The result is computed once and reused for the second node below, since both nodes go to
        // the same composer.
        boolean validApplier = composer3.getApplier() instanceof Applier;
        if (!validApplier) {
            ImageUtils.invalidApplier();
            throw null;
        }

        // Starting the node inserts a new LayoutNode on first composition and reuses the existing
        // one afterwards. That node must be closed by the matching endNode.
        composer3.startReusableNode();
        if (composer3.getInserting()) {
            composer3.createNode(constructor);
        } else {
            composer3.useNode();
        }

        Function2 setPolicy = LayoutNodeCompanion.SetPolicy;
        ComposeLayout.set(composer, bar, setPolicy);
        Function2 setDensity = LayoutNodeCompanion.SetDensity;
        ComposeLayout.set(composer, currentMarker, setDensity);
        Function2 setScope = LayoutNodeCompanion.SetScope;
        // The key hash is written only for a new node or when the stored value differs, which
        // avoids redundant writes on recomposition.
        if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), hashCode)) {
            CompositeKeys.setCompositeKeyHash(hashCode, composer3, hashCode, setScope);
        }
        Function2 setModifier = LayoutNodeCompanion.SetModifier;
        ComposeLayout.set(composer, finalModifier, setModifier);

        // Gives the close button a 48 size; its container colour comes from the current colour
        // scheme's surface.
        Modifier closeModifier = ModifierCalls.size(companion, 48);
        ComposeLocal colorsLocal = ColorLocals.LocalColors;
        ComposerImpl composer4 = (ComposerImpl) composer;
        IconButtons.iconButton(onClose, closeModifier, false, null,
                IconButtonColors.colors(((AppColorScheme) composer4.consume(colorsLocal)).surface, composer, 0, 14),
                null, SheetContent.TOP_BAR_ICON, composer, 1572912, 44);
        // Closes the top bar Box; the content column below is a sibling, not a child.
        composer3.endNode();

        // Main Content
        Modifier modifier3 = ModifierCalls.padding(
                ComposeModifierUtils.applySpec(companion, new SomeSpec(1)), 12, 0.0F, 2);
        // The same 24 value sets both the corner radius of the clip and the inner padding of the
        // column.
        float padding = 24;
        // The clip is applied before the background, so the surface colour is painted inside the
        // rounded shape.
        Modifier contentModifier = ModifierCalls.padding(
                SizeKt.fillMaxWidth(
                        ModifierCalls.background(
                                ClipKt.clip(modifier3, ComposeShape.roundedCorner(padding)),
                                ((AppColorScheme) composer4.consume(colorsLocal)).surface, Shapes.RECTANGLE),
                        1.0F),
                padding);
        Function2 content = (Function2) extraValue;
        // Children are stacked from the top and centred horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeArrangement.Top,
                ComposerDefaults.CENTER_HORIZONTALLY, composer, 0);
        int columnHash = composer3.getCompoundKeyHash();
        CompositionLocalMap columnMarker = composer3.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
        if (!validApplier) {
            ImageUtils.invalidApplier();
            throw null;
        }

        composer3.startReusableNode();
        if (composer3.getInserting()) {
            composer3.createNode(constructor);
        } else {
            composer3.useNode();
        }

        ComposeLayout.set(composer, columnPolicy, setPolicy);
        ComposeLayout.set(composer, columnMarker, setDensity);
        if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), columnHash)) {
            CompositeKeys.setCompositeKeyHash(columnHash, composer3, columnHash, setScope);
        }
        ComposeLayout.set(composer, columnModifier, setModifier);
        // The extra composable is called between the node setup and endNode, so everything it
        // emits becomes a child of this column.
        content.invoke(composer, 0);
        composer3.endNode();
    }

    /**
     * Serves list items: kind 8 delegates, kind 9 draws a sticky header, kind 10 draws a
     * description text area, and the default draws a row of two action cards. invoke also routes
     * every kind above 11 here, so those kinds draw the card row as well.
     */
    public final void lazyItemContent(LazyItemScope lazyItemScope, Composer composer, int changed) {
        EmptyMarker EMPTY = ComposerDefaults.EMPTY;
        Modifier.Companion companion = Modifier.Companion;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;

        switch (this.kind) {
            case 8: {
                // The whole body is handed to FirstLoadDialogContent with the same payload, extra
                // and flags.
                new FirstLoadDialogContent(payloadValue, extraValue).lazyItemContent(lazyItemScope, composer, changed);
                return;
            }
            case 9: {
                Checks.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
                if ((changed & 81) == 16) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                Modifier modifier = ModifierCalls.padding(
                        SizeKt.fillMaxWidth(companion, 1.0F), 10, 0.0F, 2);
                float topPadding;
                // Top and bottom padding are both 15. They are applied as two separate padding
                // calls on top of the 10 horizontal padding.
                float bottomPadding = topPadding = 15;
                Modifier paddedModifier = ModifierCalls.padding(
                        ModifierCalls.padding(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                        0.0F, 0.0F, 0.0F, bottomPadding, 7);
                long headerColor = ColorKt.Color(4292603385L);
                // The header text in extra and the Context in payload are passed into the
                // surface's inner composable, which is wrapped with a fixed key so its slots stay
                // stable.
                ComposableRenderPin pin = new ComposableRenderPin(19, (Context) payloadValue, (String) extraValue);
                Surfaces.surface(paddedModifier, ComposeShape.roundedCorner(8), headerColor, 0L, 0.0F, 0.0F, null,
                        ClosedOpenRange.composableLambda(1451398842, pin, composer), composer, 12583302, 120);
                return;
            }
            case 10: {
                Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                // Spacers of 10 before and 20 after set the gaps around the text area.
                SpacerKt.Spacer(ModifierCalls.height(companion, 10), composer, 0);
                MutableState descriptionState = (MutableState) extraValue;
                // Reading the state here subscribes this item to it, so typing triggers
                // recomposition with the new text.
                String descriptionText = (String) descriptionState.getValue();
                String eventDescription2 = ((Context) payloadValue).getResources()
                        .getString(AppStringIds.event_description);

                Modifier heightFillMaxWidth = ModifierCalls.height(
                        SizeKt.fillMaxWidth(companion, 1.0F), 120);
                float padding = 5;
                Modifier paddedHeightModifier = ModifierCalls.padding(heightFillMaxWidth,
                        padding, 0.0F, 2);
                Modifier paddedFillMaxWidth2 = ModifierCalls.padding(
                        SizeKt.fillMaxWidth(companion, 1.0F), padding, padding);
                Checks.checkNotNull(eventDescription2);

                ComposerImpl composer3 = (ComposerImpl) composer;
                // The change callback is remembered once, with no key, and it captures the state
                // object rather than its value. Each edit therefore writes to the current state
                // without recreating the callback.
                composer3.startReplaceableGroup(-599673962);
                Object changedValue = composer3.rememberedValue();
                if (changedValue == EMPTY) {
                    changedValue = new Function0Impl(descriptionState, 8);
                    composer3.updateRememberedValue(changedValue);
                }
                Function1 clickAction = (Function1) changedValue;
                composer3.endReplaceableGroup();

                // The 120-high outer modifier and the padded inner modifier are passed separately,
                // alongside the current text and the localized placeholder.
                ComposeRow.textArea(paddedHeightModifier, paddedFillMaxWidth2, descriptionText, eventDescription2, 3,
                        clickAction, null, null, false, composer, 221238, 448);
                SpacerKt.Spacer(ModifierCalls.height(companion, 20), composer, 0);
                return;
            }
            default: {
                Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 81) == 16) {
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                // The value 5 serves both as the row's vertical padding and as the height of the
                // spacer after the row.
                float bottomSpacing = 5;
                Modifier modifier = ModifierCalls.padding(companion, 15, bottomSpacing);
                Function0 onSync = (Function0) payloadValue;
                Main_ViewModel mVM = (Main_ViewModel) extraValue;
                // Children are laid out from the start of the row and aligned to its start.
                MeasurePolicy policy = RowKt.rowMeasurePolicy(ComposeArrangement.Start, ComposerDefaults.START,
                        composer, 0);
                ComposerImpl composer3 = (ComposerImpl) composer;
                int compoundKeyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap providerValues = composer3.getCurrentCompositionLocalMap();
                Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                ComposeLayoutNode.Companion.getClass();
                Function0 constructor = LayoutNodeCompanion.Constructor;
                if (!(composer3.getApplier() instanceof Applier)) {
                    ImageUtils.invalidApplier();
                    throw null;
                }

                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructor);
                } else {
                    composer3.useNode();
                }

                ComposeLayout.set(composer, policy, LayoutNodeCompanion.SetPolicy);
                ComposeLayout.set(composer, providerValues, LayoutNodeCompanion.SetDensity);
                Function2 setScope = LayoutNodeCompanion.SetScope;
                if (composer3.getInserting() || !Checks.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                    CompositeKeys.setCompositeKeyHash(compoundKeyHash, composer3, compoundKeyHash, setScope);
                }
                ComposeLayout.set(composer, finalModifier, LayoutNodeCompanion.SetModifier);

                RowScope foo = RowScopeInstance.INSTANCE;
                float minWidth = 0;
                Modifier barScaffolded = ModifierCalls.width(companion, minWidth);
                float cardHeight = 200;
                // Width 0 combined with weight 1 and fill true makes both 200-high cards split the
                // remaining row width equally.
                Modifier barWeighted = foo.weight(
                        ModifierCalls.height(barScaffolded, cardHeight), 1.0F, true);
                ComposeLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                // Strings are read from the Context in the composition locals, not from payload;
                // reading the local also subscribes this item to Context changes.
                String warningTitle = ((Context) composer3.consume(localContext))
                        .getString(AppStringIds.main_btn_start_alert);
                Checks.checkNotNullExpressionValue(warningTitle, "getString(...)");
                String dangerText = ((Context) composer3.consume(localContext)).getString(AppStringIds.danger_title);
                Checks.checkNotNullExpressionValue(dangerText, "getString(...)");
                // The alert card's click is bound to the view model taken from extra.
                ComposeModifierUtils.alertCard(barWeighted, warningTitle, dangerText, CardIcons.ICON_WARNING,
                        new ClickAction(mVM, 0), composer, 3072, 0);
                SpacerKt.Spacer(ModifierCalls.width(companion, 10), composer, 0);
                Modifier barWeighted2 = foo.weight(
                        ModifierCalls.height(
                                ModifierCalls.width(companion, minWidth), cardHeight),
                        1.0F, true);
                String uploadTitle = ((Context) composer3.consume(localContext))
                        .getString(AppStringIds.upload_event_title);
                Checks.checkNotNullExpressionValue(uploadTitle, "getString(...)");
                String syncTitle = ((Context) composer3.consume(localContext)).getString(AppStringIds.sync_title);
                Checks.checkNotNullExpressionValue(syncTitle, "getString(...)");

                IconContent syncIcon = CardIcons.ICON_SYNC;
                // The sync handler is rebuilt only when the payload callback changes, so the card
                // keeps a stable handler between recompositions.
                composer3.startReplaceableGroup(-1406208189);
                boolean civilianStatus = composer3.changed(onSync);
                Object game = composer3.rememberedValue();
                if (civilianStatus || game == EMPTY) {
                    game = new RefreshLambda(15, onSync);
                    composer3.updateRememberedValue(game);
                }
                Function0 refreshDataHandler = (Function0) game;
                composer3.endReplaceableGroup();
                ComposeModifierUtils.actionCard(barWeighted2, uploadTitle, syncTitle, syncIcon, refreshDataHandler,
                        composer, 3072, 0);
                // Ends the row before the trailing spacer, so the spacer sits below the row
                // instead of inside it.
                composer3.endNode();
                SpacerKt.Spacer(
                        ModifierCalls.height(companion, bottomSpacing), composer, 0);
                return;
            }
        }
    }

    /**
     * Routes by kind. Modifier kinds read the third argument only to unbox it, and kinds 1 and 7
     * go to bottomSheetContent. Kinds 8, 9, 10 and every unlisted kind go to lazyItemContent.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        final Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;

                ((Number) third).intValue();
                // Kind 0 takes the holder-wrapping branch of createContent.
                return createContent(modifier, composer);
            }
            case 1: {
                // Kind 1 reaches the adapter case inside bottomSheetContent.
                bottomSheetContent((ColumnScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;

                ((Number) third).intValue();
                // Kind 2 takes the pointer-input branch.
                return createContent(modifier, composer);
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;

                ((Number) third).intValue();

                return createContent(modifier, composer);
            }
            case 4: {
                Modifier modifier4 = (Modifier) first;
                Composer composer4 = (Composer) second;

                ((Number) third).intValue();

                // Kind 4 has no case in createContent, so it takes the ComposeNode branch.
                return createContent(modifier4, composer4);
            }
            case 5: {
                // Applies a typeface span over the range from the second to the third argument,
                // resolving the face from the span entry's font fields.
                SpanInfo spanEntry = (SpanInfo) first;
                int firstIndex = ((Number) second).intValue();
                int lastIndex = ((Number) third).intValue();

                Spannable body2 = (Spannable) this.payload;
                FontResolver fontResolver = (FontResolver) this.extra;

                FontFamilyType family = spanEntry.fontFamily;
                FontWeightType fontWeight = spanEntry.fontWeight;
                // Missing fields fall back to defaults: a null weight becomes DEFAULT, a null
                // style becomes flags 0, and a null synthesis becomes 1.
                if (fontWeight == null) {
                    fontWeight = FontWeightType.DEFAULT;
                }

                FontStyleFlags modifierFlags = spanEntry.fontStyle;
                int flags = modifierFlags != null ? modifierFlags.value : 0;
                FontStyleFlags fontStyleFlags = new FontStyleFlags(flags);

                SelectionMode selectionMode = spanEntry.fontSynthesis;
                int selection = selectionMode != null ? selectionMode.value : 1;

                // The resolver's result is cast to Typeface, so it must return an Android
                // Typeface.
                Typeface typeface = (Typeface) fontResolver.resolve(family, fontWeight, fontStyleFlags,
                        new SelectionMode(selection));
                // The span wraps the resolved face and covers firstIndex up to lastIndex, using
                // flag value 33.
                body2.setSpan(new TypefaceSpanHolder(typeface), firstIndex, lastIndex, 33);
                return unit;
            }
            case 6: {
                int index = ((Number) first).intValue();
                String name = (String) second;
                NavType type = (NavType) third;

                // Appends one navigation argument to the builder's route, using the argument
                // index, its name and its NavType.
                Checks.checkNotNullParameter(name, "argName");
                Checks.checkNotNullParameter(type, "navType");

                Map args = (Map) this.payload;
                // Every argument name passed in must have a list in the map; a missing entry fails
                // checkNotNull.
                Object list = args.get(name);
                Checks.checkNotNull(list);

                List values = (List) list;
                UrlBuilder builder = (UrlBuilder) this.extra;

                builder.getClass();

                PathType pathType = PathType.PATH;
                // The argument goes to the query when its NavType is a SomeNavType or its element
                // at this index is optional in the serializer descriptor. Otherwise it stays as
                // PATH.
                if ((type instanceof SomeNavType) || ((PropertyApplier) builder.serializer).descriptor().isElementOptional(index)) {
                    pathType = PathType.QUERY;
                }

                switch (pathType.ordinal()) {
                    case 0:
                        // The ordinal-0 branch needs exactly one value; zero or several values
                        // throw with the name and the count.
                        if (values.size() != 1) {
                            String size = StringBuilderUtils.builderOf("Expected one value for argument ", name, ", found ")
                                    .append(values.size()).append("values instead.").toString().toString();
                            throw new IllegalArgumentException(size);
                        }
                        String paramStr = (String) CollectionsKt.single(values);
                        // With path "home" and value "42", the path becomes "home/42".
                        builder.path = (String) builder.path + "/" + paramStr;
                        return unit;
                    case 1:
                        Iterator queryIterator = values.iterator();
                        while (queryIterator.hasNext()) {
                            String queryValue = (String) queryIterator.next();

                            // The first query parameter starts with "?" and later ones with "&".
                            // With an empty query, name "id" and values "1" and "2", the result is
                            // "?id=1&id=2".
                            String ampersand = (((String) builder.query).length() == 0) ? "?" : "&";

                            builder.query = (String) builder.query + ampersand + name + "=" + queryValue;
                        }
                        return unit;
                }
                // Reached only for any other ordinal; the builder is left unchanged.
                return unit;
            }
            case 7:
                // Kind 7 has no case in bottomSheetContent, so it falls through to the modal sheet
                // body.
                bottomSheetContent((ColumnScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
            case 8:
                lazyItemContent((LazyItemScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
            case 9:
                lazyItemContent((LazyItemScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
            case 10:
                lazyItemContent((LazyItemScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
            case 11: {
                RowScope $this$Button = (RowScope) first;
                Composer composer = (Composer) second;

                int changed = ((Number) third).intValue();
                // Button body: it shows a progress indicator while the view model's submit result
                // is loading, and otherwise a label with a check icon.
                Checks.checkNotNullParameter($this$Button, "$this$Button");

                if ((changed & 81) == 16) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }

                InspectionViewModel viewModel = (InspectionViewModel) this.payload;
                // A null loading flag compares unequal to TRUE, so it shows the label.
                boolean isLoading = Checks.areEqual(
                        ((DataOrException) viewModel.submitResult.getValue()).getLoading(), Boolean.TRUE);
                Modifier.Companion modifier = Modifier.Companion;
                if (isLoading) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The two branches use different group keys, so switching between loading and
                    // idle replaces the content instead of reusing the other branch's slots.
                    impl.startReplaceableGroup(297348306);
                    ComposeProgress.circularIndicator(0.0F, 0, 54, 28, AppColors.ON_PRIMARY, 0L, impl,
                            ModifierCalls.size(
                                    ModifierCalls.padding(modifier, 0.0F, 8, 1), 28));
                    impl.endReplaceableGroup();
                } else {
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(297348584);

                    // The label is read from the Context held in extra on each composition.
                    String submitLabel = ((Context) this.extra).getResources().getString(AppStringIds.submit);

                    long onPrimaryColor = AppColors.ON_PRIMARY;
                    TextStyleHolder titleStyle = AppFonts.BUTTON;
                    Modifier buttonTextModifier = ModifierCalls.padding(modifier, 0.0F, 8, 1);
                    Checks.checkNotNull(submitLabel);
                    ComposeText.Text(submitLabel, buttonTextModifier, onPrimaryColor, 0L, null, null, titleStyle, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, impl, 1573296, 0, 131000);
                    SpacerKt.Spacer(ModifierCalls.width(modifier, 5), impl, 0);
                    ImageKt.Image(ComposeResources.painterResource(AppDrawables.check_white, impl), "",
                            ModifierCalls.size(modifier, 28), null, null, 0.0F, null, impl, 440,
                            120);
                    impl.endReplaceableGroup();
                }

                return unit;
            }
            default:
                // Any kind above 11 reaches lazyItemContent, and since that method has no case for
                // it, the two-card row is drawn.
                lazyItemContent((LazyItemScope) first, (Composer) second, ((Number) third).intValue());
                return unit;
        }
    }
}
