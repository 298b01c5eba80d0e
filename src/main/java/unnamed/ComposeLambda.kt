/*
 * Implements many small Compose callbacks as one class that picks its behaviour from the integer
 * composableContent and reads its two captured values, tag and receiver, as whatever that case
 * needs. The framework calls invoke with two arguments. Invoke sends UI cases to renderContent,
 * cases 1 and 3 to measureLayout, and handles paging-hint, drag, state-pair, file-selection and
 * failure cases either inline or through handleSelection and onFailure. Most UI cases first check
 * the caller's change bits against the composer's skipping flag. Several then emit one layout node
 * by the same fixed sequence of composer calls, which has to stay bracketed by startNode and
 * endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as NavigationController
import androidx.paging.LoadType as LoadDirection
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda
import unnamed.AppStringIds as StringRes
import unnamed.ComposeRow as FieldKit

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.draronex.pasbanguard.data.FilePartWithPath
import com.draronex.pasbanguard.data.HomeData.InspectionPointTask
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import java.io.File
import androidx.compose.ui.materialize as materializeModifier
import unnamed.TextComposable as TextKit
import unnamed.ProgressComposable as Progress
import unnamed.FontFamilies as Fonts
import unnamed.Palette as ColorPalette
import unnamed.TextUnits as Units
import unnamed.ImageUtils as ApplierErrors
import androidx.compose.ui.Modifier

// Shared lambda body; composableContent selects which captured behaviour runs.
class ComposeLambda(
    @JvmField val composableContent: Int,
    @JvmField val tag: Any?,
    @JvmField val receiver: Any?
) : LambdaBase(2), Callable2 {

    /**
     * Takes its arguments in the order receiver, tag, composableContent and passes them to the
     * primary constructor as composableContent, tag, receiver, so callers using this form get the
     * same object.
     */
    constructor(receiver: Any?, tag: ComposableContentFn, composableContent: Int) : this(composableContent, tag, receiver)

    /**
     * Runs the composable body selected by composableContent. The int argument carries the
     * caller's change flags. Values that no case here handles, including 24 as routed by invoke,
     * fall through to ServerAddressField built from the same tag and receiver.
     */
    fun renderContent(composer: UiComposer?, int: Int) {
        val centerVertically = UiConstants.centerVertically
        val emptySlot = UiConstants.emptySlot
        // Every modifier chain in these cases starts from this empty root, so the cases never
        // share layout state through it.
        val modifier = ModifierRoot.empty
        when (composableContent) {
            0 -> {
                // When the low two change bits equal 2 and the composer reports it is skipping,
                // the group is skipped with skipToGroupEnd and the body is not run. This guard
                // repeats at the start of most cases below.
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (tag as ComposableContentFn).invoke(receiver as androidx.compose.foundation.layout.c, composer, 0)
            }
            // Composes one lazy-layout item. The receiver caches the item's key and its last known
            // index, and tag supplies the item provider and the state holder.
            2 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val factory = tag as ItemContentFactory
                val provider = factory.itemProvider.perform() as ItemProvider
                val item = receiver as CachedItem
                var index = item.lastKnownIndex
                val providerImpl = provider as ItemProviderImpl
                val count = providerImpl.itemCount()
                val key = item.key
                // The cached index is trusted only while it is in range and still maps to the same
                // key. For example, with lastKnownIndex 5 and itemCount 3, the key is looked up in
                // keyIndexMap. If it is found at 1, the cache becomes 1. If the lookup gives -1,
                // the cache keeps its old value.
                if (index >= count || providerImpl.keyAt(index) != key) {
                    index = providerImpl.keyIndexMap.indexOf(key)
                    if (index != -1) {
                        item.lastKnownIndex = index
                    }
                }
                // An item whose key is no longer in the provider is treated as absent rather than
                // composed at a wrong index.
                val present = index != -1
                val impl = composer as UiComposerImpl
                // The reusable group is keyed by presence, so a present item is composed inside
                // the replace group. An absent one calls deactivateToEndGroup with the changed
                // flag instead of composing content.
                impl.startReusableGroup(207, present)
                val changed = impl.changed(present)
                impl.startReplaceGroup(-869707859)
                if (present) {
                    impl.startReplaceGroup(-2120139493)
                    androidx.compose.foundation.lazy.layout.b.f(providerImpl, factory.stateHolder, index, item.key, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    impl.deactivateToEndGroup(changed)
                }
                impl.endReplaceGroup()
                impl.endReusableGroup()
                // The disposable-effect callback is remembered and rebuilt only when the item
                // instance changes or the slot is still empty. The effect itself is keyed on the
                // item key, so it restarts when the key changes.
                val itemChanged = impl.changedInstance(item)
                var effect = impl.rememberedValue()
                if (itemChanged || effect === emptySlot) {
                    effect = EffectLambda(item, 16)
                    impl.updateRememberedValue(effect)
                }
                Effects.disposableEffect(key, effect as Callable1, impl)
            }
            4 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The value read from the composer is stored into the scope's state before the
                // content runs, so the content sees the current value in the same pass.
                val scope = receiver as StatefulScope
                val value = ComposeHelpers.readScopeValue(composer)
                scope.state.setValue(value)
                (tag as ComposableContentFn).invoke(scope, composer, 0)
            }
            5 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (tag as ContentHolder).content.invoke(receiver, composer, 0)
            }
            // Shows or deactivates the receiver content according to the ActivationModel's active
            // flag. It uses the same reusable-group pattern as the lazy item case: active content
            // is measured and invoked, and inactive content is deactivated in place.
            6 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val active = (tag as ActivationModel).active.getValue() as Boolean
                val content = receiver as Callable2
                val impl = composer as UiComposerImpl
                impl.startReusableGroup(207, active)
                val changed = impl.changed(active)
                impl.startReplaceGroup(-869707859)
                if (active) {
                    content.measure(impl, 0)
                } else {
                    impl.deactivateToEndGroup(changed)
                }
                impl.endReplaceGroup()
                impl.endReusableGroup()
            }
            7 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                CommonUtils.labeledText(tag as String, receiver as String, composer)
            }
            8 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a dialog surface whose body comes from DialogBodyBlocks.body.
                val body = DialogBodyBlocks.body
                @Suppress("UNCHECKED_CAST")
                val values = tag as Array<Any?>
                val impl = composer as UiComposerImpl
                val changed = impl.changedInstance(values)
                val controller = receiver as PopupController
                var onDismiss = impl.rememberedValue()
                // The dismiss action built from the controller and the values array is kept across
                // recompositions. It is recreated only when the values array instance changes or
                // nothing has been remembered yet.
                if (changed || onDismiss === emptySlot) {
                    onDismiss = ActionLambda(16, controller, values)
                    impl.updateRememberedValue(onDismiss)
                }
                Surfaces.dialogSurface(body, onDismiss as Action0, null, null, null, null, 0L, 0L, null, impl, 6, 508)
            }
            // Emits the popup's layout node. Its modifier adds semantics and a global-position
            // callback and sets alpha from whether the popup can calculate its position yet.
            9 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PropertyBlocks.semanticsProperties)
                val popup = tag as PopupWindowLayout
                val impl = composer as UiComposerImpl
                val changed = impl.changedInstance(popup)
                var onPositioned = impl.rememberedValue()
                // One LayoutCallback is remembered per popup instance, so position reports keep
                // going to the current popup after it is replaced.
                if (changed || onPositioned === emptySlot) {
                    onPositioned = LayoutCallback(popup, 1)
                    impl.updateRememberedValue(onPositioned)
                }
                // Hidden until the popup position can be calculated
                val layoutModifier = ModifierCalls.alpha(
                    ModifierCalls.onGloballyPositioned(semanticsModifier, onPositioned as Callable1),
                    if (!popup.canCalculatePosition) 0.0f else 1.0f
                )
                // The popup content is wrapped in a remembered block around the observed state in
                // receiver and is invoked only after the node has been set up below.
                val content = BlockFactory.rememberBlock(606497925, ContentLambda(receiver as ObservedState, 2), impl)
                val policy = PopupMeasurePolicy.shared
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = impl.materializeModifier(layoutModifier)
                val factory = NodeSetters.factory
                // Emitting a node needs a NodeApplier. With any other applier,
                // ApplierErrors.invalidApplier is called and the branch then throws.
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created only while the composer is inserting. Otherwise the
                // existing node at this position is reused.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are applied in this
                // order. applyUpdate is called for each one, and the key hash is written only when
                // inserting or when the remembered value differs from the current hash.
                ComposeRuntimeUtils.applyUpdate(impl, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntimeUtils.applyUpdate(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeRuntimeUtils.applyUpdate(impl, nodeModifier, NodeSetters.setModifier)
                // Children are composed between startNode and endNode so they attach to this node.
                // Moving them outside would attach them to the parent.
                content.measure(impl, 6)
                impl.endNode()
            }
            10 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (tag as NavDialogDestination).dialogContent.invoke(receiver as BackStackEntry, composer, 0)
            }
            // Wraps the receiver content so it runs under the text style passed in tag.
            11 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                MaterialParts.provideTextStyle(tag as TextStyling, receiver as Callable2, composer, 0)
            }
            // The navigation entry's destination is cast to ComposableDest, and its content is
            // presented inside the animated scope passed as receiver.
            12 -> {
                if ((int and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val entry = tag as BackStackEntry
                val destination = entry.destination as ComposableDest
                destination.content.present(receiver as AnimatedScope, entry, composer, 0)
            }
            14 -> {
                // From case 14 onward the skip check masks the change flags with 0xb instead of 3
                // before comparing with 2.
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The floating window in tag is provided through LocalHolders.ownerLocal, so the
                // wrapped receiver content and its descendants can read the window that hosts
                // them.
                ComposeHelpers.provideLocals(
                    arrayOf<ProvidedLocal>(LocalHolders.ownerLocal.provides(tag as FloatingWindow)),
                    BlockFactory.composableBlock(composer, 673322045, FloatingContentLambda(0, receiver as Callable2)),
                    composer,
                    56
                )
            }
            // A start-aligned, vertically centred row: a 15-wide spacer, the tag content, another
            // 15-wide spacer, then the receiver string in the accent colour and title font.
            17 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val content = tag as Callable2
                val label = receiver as String
                val policy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(modifier)
                val factory = NodeSetters.factory
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeRuntimeUtils.applyUpdate(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntimeUtils.applyUpdate(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeRuntimeUtils.applyUpdate(composer, nodeModifier, NodeSetters.setModifier)
                val gap = 15f
                ComposeCalls.spacer(ModifierCalls.width(modifier, gap), composer)
                content.measure(composer, 0)
                ComposeCalls.spacer(ModifierCalls.width(modifier, gap), composer)
                TextKit.text(label, null, ColorPalette.accent, 0L, null, null, Fonts.titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002)
                impl.endNode()
            }
            // Renders a toolbar icon button. Its click action is built from the tag callback and
            // the receiver state.
            18 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(1046376411)
                val callback = tag as Callable1
                val callbackChanged = impl.changed(callback)
                val state = receiver as MutableValue
                // Both inputs are compared, and the click action is rebuilt when either the
                // callback or the state object changes. Otherwise the remembered action is reused.
                val changed = callbackChanged or impl.changed(state)
                var onClick = impl.rememberedValue()
                if (changed || onClick === emptySlot) {
                    onClick = ActionLambda(21, callback, state)
                    impl.updateRememberedValue(onClick)
                }
                val action = onClick as Action0
                impl.endReplaceGroup()
                ComposeHelpers.iconButton(action, null, false, null, null, ToolbarIconBlocks.icon, impl, 196608, 30)
            }
            // A row that pairs a label with a value. The label comes from the StringRes.point
            // resource of the tag Context, and the value is the receiver string.
            19 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val context = tag as Context
                val value = receiver as String
                val policy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(modifier)
                val factory = NodeSetters.factory
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeRuntimeUtils.applyUpdate(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntimeUtils.applyUpdate(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeRuntimeUtils.applyUpdate(composer, nodeModifier, NodeSetters.setModifier)
                val rowScope = RowScopeRef.instance
                val title = context.resources.getString(StringRes.point)
                val color = ColorPalette.accent
                // The label takes weight 1 in the row, so it uses up the free width and pushes the
                // value to the end.
                val weighted = RowWeights.weight(rowScope, modifier, 1.0f)
                val padding = 11f
                val titleModifier = ModifierCalls.padding(weighted, padding, 15f)
                val font = Fonts.bodyFont
                TextKit.text(title, titleModifier, color, 0L, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131000)
                TextKit.text(value, ModifierCalls.padding(modifier, padding), color, 0L, null, null, font, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 130488)
                impl.endNode()
            }
            // A full-width row for one inspection task: a checkbox bound to the tag state, then
            // the task title.
            20 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = ModifierCalls.padding(ModifierCalls.fillMaxWidth(modifier, 1.0f),
                    0.0f, 5f, 1)
                val checked = tag as MutableValue
                val task = receiver as InspectionPointTask
                val policy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(rowModifier)
                val factory = NodeSetters.factory
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeRuntimeUtils.applyUpdate(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntimeUtils.applyUpdate(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeRuntimeUtils.applyUpdate(composer, nodeModifier, NodeSetters.setModifier)
                // The checkbox shows the state's current Boolean. Changes go to
                // CheckedChangeLambda, which gets both the state and the task, so the handler can
                // update the box and the task together.
                Toggles.checkbox(checked.getValue() as Boolean, CheckedChangeLambda(checked, task, 0), null, false, null, null, composer, 0, 60)
                TextKit.text(task.title, null, 0L, 0L, null, null, Fonts.bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1572864, 0, 131006)
                impl.endNode()
            }
            // A header row: a back icon button bound to the receiver navigation controller,
            // followed by the tag title at half the row width, 17 sp, in the header text colour.
            21 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val start = Arrangements.start
                val fill = ModifierCalls.fillMaxWidth(modifier, 1.0f)
                val title = tag as String
                val navController = receiver as NavigationController
                val policy = RowPolicies.rowPolicy(start, centerVertically, composer, 54)
                val impl = composer as UiComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(fill)
                val factory = NodeSetters.factory
                if (impl.applier !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeRuntimeUtils.applyUpdate(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeRuntimeUtils.applyUpdate(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeRuntimeUtils.applyUpdate(composer, nodeModifier, NodeSetters.setModifier)
                ComposeHelpers.iconButton(NavLambda(navController, 6), null, false, null, null, HeaderIconBlocks.icon, composer, 196608, 30)
                val font = Fonts.titleFont
                val color = BaseColors.headerTextColor
                TextKit.text(title, ModifierCalls.fillMaxWidth(modifier, 0.5f), color, Units.sp(17), null, null, font, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130480)
                impl.endNode()
            }
            // Builds a ConfirmBackButton from the action and the state and passes the composer and
            // change flags on to it unchanged.
            22 -> ConfirmBackButton(tag as Action0, receiver as MutableValue).invoke(composer as UiComposerImpl, int)
            23 -> {
                if ((int and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Picks one of two columns from the observed Boolean in tag. Each branch sits in
                // its own replace group with a different key, so switching branches replaces the
                // content instead of reusing slots from the other branch.
                val isLoading = (tag as ObservedState).getValue() as Boolean
                val centerHorizontally = UiConstants.centerHorizontally
                // Not loading: a column that fills all available space and centres the empty-state
                // message taken from receiver.
                if (!isLoading) {
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1716916137)
                    val fillSize: Modifier = ModifierCalls.fillMaxSize
                    val center = Arrangements.center
                    val message = receiver as String
                    val policy = ColumnPolicies.columnPolicy(center, centerHorizontally, impl, 54)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val nodeModifier = impl.materializeModifier(fillSize)
                    val factory = NodeSetters.factory
                    if (impl.applier !is NodeApplier) {
                        ApplierErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntimeUtils.applyUpdate(impl, policy, NodeSetters.setMeasurePolicy)
                    ComposeRuntimeUtils.applyUpdate(impl, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeRuntimeUtils.applyUpdate(impl, nodeModifier, NodeSetters.setModifier)
                    Messages.emptyMessage(0, impl, message)
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    // Loading: a full-width centred column with a 28-size spinner in the accent
                    // colour, a 10-high spacer and the loading text.
                    val impl = composer as UiComposerImpl
                    impl.startReplaceGroup(1716916583)
                    val fill = ModifierCalls.fillMaxWidth(modifier, 1.0f)
                    val policy = ColumnPolicies.columnPolicy(Arrangements.center, centerHorizontally, impl, 54)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val nodeModifier = impl.materializeModifier(fill)
                    val factory = NodeSetters.factory
                    if (impl.applier !is NodeApplier) {
                        ApplierErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntimeUtils.applyUpdate(impl, policy, NodeSetters.setMeasurePolicy)
                    ComposeRuntimeUtils.applyUpdate(impl, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeRuntimeUtils.applyUpdate(impl, nodeModifier, NodeSetters.setModifier)
                    Progress.spinner(0.0f, 0, 54, 28, ColorPalette.accent, 0L, impl, ModifierCalls.size(modifier, 28f))
                    ComposeCalls.spacer(ModifierCalls.height(modifier, 10f), impl)
                    // The loading text is resolved through the Context read from LocalContext. It
                    // is not read from tag, which in this case holds the loading state.
                    val text = (impl.consume(LocalContext) as Context).resources
                        .getString(StringRes.bisim_loading)
                    TextKit.text(text, null, 0L, 0L, null, null, Fonts.titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        impl, 1572864, 0, 131006)
                    impl.endNode()
                    impl.endReplaceGroup()
                }
            }
            else -> ServerAddressField(tag, receiver).renderContent(composer, int)
        }
    }

    /**
     * Handles a picked file for cases 25 and 27, with list as the path and nut as the File passed
     * in by invoke. Case 25 delegates to LoginSelfieCallback. Every other value is handled by the
     * inspection branch below.
     */
    fun handleSelection(nut: File, list: String) {
        when (composableContent) {
            25 -> LoginSelfieCallback(tag as Login_ViewModel, receiver).handleSelection(nut, list)
            else -> {
                val model = tag as InspectionViewModel
                // A loading task is started on the view model's scope on the main dispatcher
                // before the file is checked, so it starts whether or not the file exists.
                ComposeRuntimeUtils.launchIn(ComposeScopes.viewModelScope(model), MainDispatch.main, 0, InspectionLoadingTask(model, null), 2)
                val file = File(list)
                if (file.exists()) {
                    val contentType = UploadParts.parseContentType("image/*")
                    val body = FileUploadBody(contentType, file, 0)
                    val part = UploadParts.formPart("InspectionUserImage", file.name, body)
                    (receiver as PendingResult).resume(FilePartWithPath(part, list), CancelHandlers.withFile)
                } else {
                    (receiver as PendingResult).resume(null, CancelHandlers.withoutFile)
                }
            }
        }
    }

    /**
     * Reacts to a failure callback only when an exception is actually passed in. A null exception
     * does nothing in either branch.
     */
    fun onFailure(exc: Exception?) {
        when (composableContent) {
            26 -> if (exc != null) {
                val model = tag as Envent_ViewModel
                // Case 26 starts an EventLocationTask on the event view model's scope on the main
                // dispatcher, passing it the callback held in receiver.
                ComposeRuntimeUtils.launchIn(ComposeScopes.viewModelScope(model), MainDispatch.main, 0,
                    EventLocationTask(model, receiver as Callable2, null), 2)
            }
            else -> if (exc != null) {
                (tag as Action0).perform()
                // In the other cases the tag action runs first, and then the receiver job scope is
                // cancelled with no cause.
                FieldKit.cancelScope(receiver as JobScope, null)
            }
        }
    }

    /**
     * Does layout measurement for cases 1 and 3. Case 1 composes box content and measures it. Any
     * other value builds an item scope and hands measurement to the receiver function.
     */
    fun measureLayout(scope: SubcomposeScope, constraints: Long): LayoutResult {
        when (composableContent) {
            1 -> {
                // The scope and constraints are wrapped, and the content is composed as a case-0
                // ComposeLambda whose receiver is that wrapper. Case 0 then invokes the tag
                // content with it.
                val boxScope = androidx.compose.foundation.layout.c(scope, constraints)
                val content = ComposeLambda(0, tag as ComposableContentFn, boxScope)
                // The content is subcomposed under the slot id Unit, and the resulting measurables
                // are measured by the receiver layout policy with the original constraints.
                val children = scope.subcompose(Unit, composableLambdaInstance(-1945019079, true, content))
                return (receiver as LayoutPolicy).measureChildren(scope, children, constraints)
            }
            else -> {
                val itemScope = ItemScope(tag as ItemContentFactory, scope)
                // The constraints are boxed again as PackedConstraints before the receiver
                // function is called, and its result is cast to LayoutResult.
                return (receiver as Callable2).measure(itemScope, PackedConstraints(constraints)) as LayoutResult
            }
        }
    }

    /**
     * Entry point the framework calls with two arguments. Their types depend on the case: composer
     * and change flags, subcompose scope and constraints, two hint slots, a pointer change and an
     * offset, or a path and a file. The result is a LayoutResult for cases 1 and 3 and Unit for
     * every other case.
     */
    override fun invoke(mutex: Any?, measurable: Any?): Any? {
        val unit = Unit
        when (composableContent) {
            // Case 24 has no branch in renderContent, so it reaches renderContent's fallback.
            0, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                renderContent(mutex as UiComposer, (measurable as Number).toInt())
                return unit
            }
            1, 3 -> return measureLayout(mutex as SubcomposeScope, (measurable as PackedConstraints).value)
            13 -> {
                val prependHint = mutex as HintSlot
                val appendHint = measurable as HintSlot
                // Only the slot matching the load direction in tag is updated. PREPEND writes the
                // first argument, and any other direction writes the second. current is set even
                // when the hint is null, but only non-null hints are pushed onto hints.
                if (tag as LoadDirection == LoadDirection.PREPEND) {
                    val hint = receiver as ViewportHint?
                    prependHint.current = hint
                    if (hint != null) {
                        prependHint.hints.push(hint)
                    }
                } else {
                    val hint = receiver as ViewportHint?
                    appendHint.current = hint
                    if (hint != null) {
                        appendHint.hints.push(hint)
                    }
                }
                return unit
            }
            15 -> {
                val change = mutex as PointerChange
                val offset = (measurable as PointOffset).packed
                // The pointer change is consumed so that the drag is not also handled by other
                // pointer handlers.
                change.consume()
                val window = tag as FloatingWindow
                val width = window.view.width
                val view: View = window.view
                val height = view.height
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val params = receiver as WindowManager.LayoutParams
                // Keep the dragged window inside the visible display frame
                params.x = (params.x + PointOffset.xOf(offset).toInt()).coerceIn(0, (rect.width() - width).coerceAtLeast(0))
                params.y = (params.y + PointOffset.yOf(offset).toInt()).coerceIn(0, (rect.height() - height).coerceAtLeast(0))
                // The new x and y take effect only after the window's layout is updated.
                window.updateLayout()
                return unit
            }
            16 -> {
                // Stores the first argument into the tag state and the second into the receiver
                // state, one after the other.
                val provider = mutex as ProviderInfo
                val control = measurable as ControlInfo
                (tag as MutableValue).setValue(provider)
                (receiver as MutableValue).setValue(control)
                return unit
            }
            // The path arrives first and the file second, and handleSelection receives them in the
            // opposite order.
            25, 27 -> {
                val path = mutex as String
                handleSelection(measurable as File, path)
                return unit
            }
            else -> {
                // Every value not listed above, including 26, is treated as a failure callback
                // whose second argument is a possibly null exception.
                onFailure(measurable as Exception?)
                return unit
            }
        }
    }
}
