/*
 * Holds the bodies of several composable lambdas in one class. The `variant` chosen at
 * construction picks which body `invoke` runs, and the four captures are cast to whatever that
 * body needs. Compose calls `invoke` with a receiver, the Composer and an Int of changed flags.
 * Variants 4 and 5 pass these on to `scaffoldContent`, which splits on `variant` again. Each body
 * reads remembered slots in a fixed order, rebuilding a value with `updateRememberedValue` when it
 * is missing or stale, and opens each layout node with `startReusableNode` and closes it with
 * `endNode`. Variant 2 returns a modifier; every other branch returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.navigation.NavHostController as Navigator
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.draronex.pasbanguard.data.HomeData.InspectionPointTaskWithId
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Inspection.InspectionViewModel
import java.util.ArrayList
import java.util.Arrays
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope

// Composable lambda bodies shared by several screens; [variant] selects the body
// and the four captures are interpreted according to it.
class InspectionScreenLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val variant: Int,
) : LambdaBase(3), Function3Like {

    // Scaffold content: receives the padding of the surrounding scaffold.
    fun scaffoldContent(padding: ContentPadding, composer: UiComposer, changed: Int) {
        // Variant 4 composes a box showing one page. Any other value composes a white surface that
        // holds InspectionPointContent; from `invoke` that other value is 5.
        when (variant) {
            4 -> {
                // When the bits under mask 6 are zero, the caller has not said whether padding
                // changed, so the composer compares it: 4 is or-ed in when it differs and 2 when
                // it is equal. Example: changed = 0 with an equal padding gives dirty = 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
                } else changed
                // The body skips only when the masked value is exactly 18 and the composer is
                // skipping. Example: changed = 16 with an equal padding gives dirty = 18, and 18
                // and 0x13 = 18, so it skips. With dirty = 2 the result is 2 and the body runs.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a.l(UiModifier, padding)
                // In this branch the captures are a title, a subtitle, an array of pages and an
                // IntState holding the current page index. A capture of any other type makes its
                // cast throw ClassCastException.
                val title = firstCapture as String
                val subtitle = secondCapture as String
                val pages = thirdCapture as Array<*>
                val pageIndex = fourthCapture as IntState
                // The box measures with the topStart alignment and false as its second argument.
                val policy = BoxLayouts.boxMeasurePolicy(ComposeConstants.topStart, false)
                val composerImpl = composer as UiComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val create = NodeSetters.create
                // Nodes can only be emitted into a UiApplier. Any other applier ends the body here
                // with an exception, before a node is started.
                if (composerImpl.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // A reusable node is started, then created when the composer is inserting and
                // reused otherwise. The setters below must run before `endNode` so that they apply
                // to this node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The compound key hash is set on the node only on insert or when the remembered
                // value differs from it. Unchanged recompositions skip that setter call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // The page shown is the array element at the IntState's int value, read through a
                // cast to IntStateImpl. An index outside the array throws
                // ArrayIndexOutOfBoundsException.
                SharedUi.pageContent(title, subtitle, composer, pages[(pageIndex as IntStateImpl).intValue()])
                // Closing the node here makes the page content composed just above the box's child
                // content.
                composerImpl.endNode()
                return
            }
            else -> {
                // This is the same change test as the box branch, but with mask 0xe, so bit 8 of
                // changed also counts as already decided. The skip test below uses 0x5b. Example:
                // dirty = 18 gives 18 and 0x5b = 18, so a skipping composer leaves the surface as
                // it was.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changed(padding)) 4 else 2)
                } else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The surface gets the padded modifier and the white color. Its content is a
                // remembered lambda that casts the four captures to Context, Navigator,
                // InspectionPointTaskWithId and InspectionViewModel.
                Surfaces.surface(
                    androidx.compose.foundation.layout.a.l(UiModifier, padding)
                        .then(androidx.compose.foundation.layout.d.c),
                    null,
                    ColorValues.white, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberLambda(
                        -1046229208,
                        InspectionPointContent(
                            firstCapture as Context,
                            secondCapture as Navigator,
                            thirdCapture as InspectionPointTaskWithId,
                            fourthCapture as InspectionViewModel,
                        ),
                        composer,
                    ),
                    composer, 12583296, 122,
                )
                return
            }
        }
    }

    /**
     * Dispatches on `variant`. arg1 is the lambda's receiver, arg2 the Composer and arg3 a Number
     * holding the changed flags. Values 0 to 6 have their own branches; any other value falls to
     * the last branch, the event form item.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Marks a slot that has never been written. Every remember step below compares
        // `rememberedValue()` with it by identity to decide whether to build the value for the
        // first time.
        val emptySlot = ComposeConstants.emptySlot
        val zero: Int = 0
        val unit = Unit
        // Starts as the bare UiModifier. Variant 2 may replace it and returns it; the other
        // branches build child modifiers from it.
        var baseModifier: UiModifier = UiModifier
        when (variant) {
            // Variant 0 composes one animated child. The captures are a ContentState, the child's
            // target key, a ContentTransitionScope and a Function4Like that draws the child
            // content.
            0 -> {
                val scope = arg1 as VisibilityScope
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                // When the low bits do not decide, bit 8 picks an identity comparison
                // (`changedInstance`) over an equality comparison (`changed`) for the scope.
                val dirty = if ((changed and 6) == 0) {
                    changed or (
                        if (
                            if ((changed and 8) == 0) (composer as UiComposerImpl).changed(scope)
                            else (composer as UiComposerImpl).changedInstance(scope)
                        ) 4 else 2
                        )
                } else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val contentState = firstCapture as ContentState
                val composerImpl = composer as UiComposerImpl
                // The effect is rebuilt when the content state, the target key or the transition
                // scope has changed. The checks are joined with `or`, not `||`, so each `changed`
                // call still runs and uses its comparison slot on every pass.
                val stateChanged = composerImpl.changed(contentState) or composerImpl.changedInstance(secondCapture)
                val transitionScope = thirdCapture as ContentTransitionScope
                val anyChanged = stateChanged or composerImpl.changedInstance(transitionScope)
                // The slot order is effect, then content scope. Inserting a remember before these
                // would make later recompositions read the wrong slots.
                var effect = composerImpl.rememberedValue()
                if (anyChanged || effect === emptySlot) {
                    effect = ContentEffect(contentState, secondCapture, transitionScope, 2)
                    composerImpl.updateRememberedValue(effect)
                }
                Effects.disposableEffect(scope, effect as Function1Like, composerImpl)
                val sizeMap = transitionScope.targetSizeMap
                // Each composition stores this child's transition in the scope's `targetSizeMap`
                // under its target key, replacing the value stored for that key earlier.
                sizeMap.put(secondCapture, (scope as VisibilityScopeImpl).transition)
                // The ContentScopeImpl is remembered once with no keys, so the same scope object
                // reaches the child content on every recomposition.
                var contentScope = composerImpl.rememberedValue()
                if (contentScope === emptySlot) {
                    contentScope = ContentScopeImpl()
                    composerImpl.updateRememberedValue(contentScope)
                }
                val scopeImpl = contentScope as ContentScopeImpl
                (fourthCapture as Function4Like).invoke(scopeImpl, secondCapture, composerImpl, zero)
                return unit
            }
            // Variant 1 is the core of a lazy layout. The captures are an optional
            // LazyPrefetchState, the caller's modifier, a measure function and an
            // ItemProviderState. arg1 is the SaveableStateHolder that the item factory keeps.
            1 -> {
                val stateHolder = arg1 as SaveableStateHolder
                val composer = arg2 as UiComposer
                (arg3 as Number).toInt()
                val providerState = fourthCapture as ItemProviderState
                val composerImpl = composer as UiComposerImpl
                // The factory and then the subcompose layout state are each remembered once with
                // no keys. A later stateHolder or provider state does not rebuild them; the
                // factory keeps the first one it was given.
                var factory = composerImpl.rememberedValue()
                if (factory === emptySlot) {
                    val itemProvider = ItemProviderLambda(providerState, 1)
                    factory = LazyItemContentFactory(stateHolder, itemProvider)
                    composerImpl.updateRememberedValue(factory)
                }
                val contentFactory = factory as LazyItemContentFactory
                var layoutState = composerImpl.rememberedValue()
                if (layoutState === emptySlot) {
                    val subcomposeLambda = SubcomposeStateLambda(contentFactory)
                    layoutState = SubcomposeLayoutState(subcomposeLambda)
                    composerImpl.updateRememberedValue(layoutState)
                }
                val subcomposeState = layoutState as SubcomposeLayoutState
                val prefetchState = firstCapture as LazyPrefetchState?
                if (prefetchState != null) {
                    // Two nested replace groups wrap the prefetch work. The else branch opens a
                    // group with a different key, so the composer can tell which branch wrote the
                    // slots that follow.
                    composerImpl.startReplaceGroup(205264983)
                    composerImpl.startReplaceGroup(6622915)
                    val view = composerImpl.consume(LocalView) as View
                    val viewChanged = composerImpl.changed(view)
                    var scheduler = composerImpl.rememberedValue()
                    // The scheduler is rebuilt whenever the View from LocalView changes, so it
                    // always belongs to the current view.
                    if (viewChanged || scheduler === emptySlot) {
                        scheduler = PrefetchScheduler(view)
                        composerImpl.updateRememberedValue(scheduler)
                    }
                    // The four effect keys are the prefetch state, the content factory, the layout
                    // state and the scheduler. keys[3] is filled only after the scheduler cast.
                    val keys = arrayOfNulls<Any>(4)
                    keys[0] = prefetchState
                    keys[1] = contentFactory
                    keys[2] = subcomposeState
                    val prefetchScheduler = scheduler as PrefetchScheduler
                    keys[3] = prefetchScheduler
                    composerImpl.endReplaceGroup()
                    // The effect block is rebuilt when any of the four inputs has changed. Joining
                    // with `or` keeps all four comparisons running.
                    val effectChanged = composerImpl.changed(prefetchState) or
                        composerImpl.changedInstance(contentFactory) or
                        composerImpl.changedInstance(subcomposeState) or
                        composerImpl.changedInstance(prefetchScheduler)
                    var effect = composerImpl.rememberedValue()
                    if (effectChanged || effect === emptySlot) {
                        effect = PrefetchEffect(prefetchState, contentFactory, subcomposeState, prefetchScheduler, 2)
                        composerImpl.updateRememberedValue(effect)
                    }
                    val effectBlock = effect as Function1Like
                    // This works like a disposable effect with vararg keys. Every key goes through
                    // `changed` so that each slot is used, and a new DisposableEffectImpl is
                    // remembered when any key differs. Example: a new View gives a new scheduler,
                    // which changes keys[3] and replaces the effect.
                    val keyCopy = Arrays.copyOf(keys, 4)
                    var keysChanged = false
                    for (key in keyCopy) {
                        keysChanged = keysChanged or composerImpl.changed(key)
                    }
                    val disposable = composerImpl.rememberedValue()
                    if (keysChanged || disposable === emptySlot) {
                        composerImpl.updateRememberedValue(DisposableEffectImpl(effectBlock))
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(205858881)
                    composerImpl.endReplaceGroup()
                }
                val modifier = androidx.compose.foundation.lazy.layout.d.a(secondCapture as UiModifier, prefetchState)
                val factoryChanged = composerImpl.changed(contentFactory)
                val measure = thirdCapture as Function2Like
                // The measure block is rebuilt when the content factory or the caller's measure
                // function changes, and wraps both in MeasureLambda.
                val measureChanged = factoryChanged or composerImpl.changed(measure)
                var measureBlock = composerImpl.rememberedValue()
                if (measureChanged || measureBlock === emptySlot) {
                    measureBlock = MeasureLambda(3, contentFactory, measure)
                    composerImpl.updateRememberedValue(measureBlock)
                }
                // The subcompose layout receives the remembered state, the modifier derived from
                // the caller's modifier and prefetchState, and the measure block.
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, measureBlock as Function2Like, composerImpl, 8, 0)
                return unit
            }
            // Variant 2 builds a cursor modifier and returns it instead of Unit. The captures are
            // a BrushValue, a TextInputState, the TextFieldValue and an OffsetMapper; arg1 is the
            // modifier to decorate.
            2 -> {
                val modifier = arg1 as UiModifier
                val composer = arg2 as UiComposer
                (arg3 as Number).toInt()
                val composerImpl = composer as UiComposerImpl
                // This outer group encloses both cursor branches and is closed just before the
                // return.
                composerImpl.startReplaceGroup(-84507373)
                // The CursorBlinkState is remembered once and kept even while no cursor is drawn.
                var blinkState = composerImpl.rememberedValue()
                if (blinkState === emptySlot) {
                    blinkState = CursorBlinkState()
                    composerImpl.updateRememberedValue(blinkState)
                }
                val cursorState = blinkState as CursorBlinkState
                val brush = firstCapture as BrushValue
                // A solid brush with the unspecified color (16L) draws no cursor.
                val brushSpecified = !(brush is SolidBrush && brush.color == 16L)
                // The cursor is drawn only when all four hold: the window has focus, the input has
                // focus, the selection is collapsed to a caret, and the brush is not the
                // unspecified solid color. `&&` checks them left to right and stops at the first
                // false.
                if ((composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).isWindowFocused() &&
                    (secondCapture as TextInputState).hasFocus() &&
                    TextSelectionRange.isCollapsed((thirdCapture as TextValue).selection) &&
                    brushSpecified
                ) {
                    composerImpl.startReplaceGroup(808320157)
                    val inputState = secondCapture as TextInputState
                    val textValue = thirdCapture as TextValue
                    val selection = textValue.selection
                    val range = TextSelectionRange(selection)
                    // The blink effect is rebuilt only when the blink state instance changes; it
                    // receives null as its second argument.
                    val stateChanged = composerImpl.changedInstance(cursorState)
                    var blinkEffect = composerImpl.rememberedValue()
                    if (stateChanged || blinkEffect === emptySlot) {
                        blinkEffect = CursorBlinkEffect(cursorState, null)
                        composerImpl.updateRememberedValue(blinkEffect)
                    }
                    val blinkBlock = blinkEffect as Function2Like
                    // The blink effect is launched with the text and the selection range as its
                    // keys, so typing or moving the caret changes the keys it was launched with.
                    Effects.launchedEffectOnKeys(textValue.text, range, blinkBlock, composerImpl)
                    val cursorChanged = composerImpl.changedInstance(cursorState)
                    val offsetMapper = fourthCapture as OffsetMapper
                    // The draw lambda is rebuilt when the blink state, the offset mapper, the text
                    // value, the input state or the brush changes. All five comparisons run,
                    // because they are joined with `or`.
                    val drawChanged = cursorChanged or composerImpl.changedInstance(offsetMapper) or
                        composerImpl.changed(textValue) or composerImpl.changedInstance(inputState) or
                        composerImpl.changed(brush)
                    var drawBlock = composerImpl.rememberedValue()
                    if (drawChanged || drawBlock === emptySlot) {
                        drawBlock = CursorDrawLambda(cursorState, offsetMapper, textValue, inputState, brush, 1)
                        composerImpl.updateRememberedValue(drawBlock)
                    }
                    // baseModifier now comes from the caller's modifier and the draw block.
                    // Otherwise it keeps its initial UiModifier value.
                    baseModifier = androidx.compose.ui.draw.a.f(modifier, drawBlock as Function1Like)
                    composerImpl.endReplaceGroup()
                } else {
                    // This key differs from 808320157, so switching between drawing and not
                    // drawing replaces the group's slots instead of reading the other branch's.
                    composerImpl.startReplaceGroup(809534830)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                return baseModifier
            }
            // Variant 3 fades and scales content inside a box. The first two captures go to
            // `checkCapture`, the third is a list of items and the fourth an AnimationListener;
            // arg1 is the content.
            3 -> {
                val content = arg1 as Function2Like
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                // The content lambda is compared by identity. The skip test then matches the one
                // in the scaffold surface branch.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as UiComposerImpl).changedInstance(content)) 4 else 2)
                } else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                ComposeHelpers.checkCapture(firstCapture)
                ComposeHelpers.checkCapture(secondCapture)
                val visible = (null as Any?) == null
                // Timing: with visible true the duration is 150 and the delay 75. The delay drops
                // to 0 when the list has exactly one non-null entry. Example: [a, null] has one
                // non-null entry and gives delay 0; [a, b] keeps 75.
                var delay = 75
                val duration: Int
                if (visible) {
                    duration = 150
                } else {
                    duration = 75
                }
                if (visible) {
                    // Null entries are filtered into a new list only to count them; the list
                    // itself is not changed.
                    val items = thirdCapture as List<*>
                    val size = items.size
                    val nonNullItems = ArrayList<Any>(size)
                    val count = items.size
                    for (index in 0 until count) {
                        val item = items[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    if (nonNullItems.size == 1) {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                val fadeEasing = Easings.linear
                // The alpha and scale tweens share the same duration and delay but differ in
                // easing: linear here, standard for scale.
                val fadeSpec = TweenAnimSpec(duration, delay, fadeEasing)
                ComposeHelpers.checkCapture(firstCapture)
                val listener = fourthCapture as AnimationListener
                // The listener is wrapped only for the alpha effect, so it is told about the alpha
                // animation and not the scale.
                val finishCallback = FinishCallback(3, null, listener)
                val composerImpl = composer as UiComposerImpl
                // Two groups are opened here; the two `endReplaceGroup` calls below close them, in
                // that order, around the remembered animatable.
                composerImpl.startReplaceableGroup(1016418159)
                composerImpl.startReplaceableGroup(-492369756)
                var alphaHolder = composerImpl.rememberedValue()
                if (alphaHolder === emptySlot) {
                    // The alpha animatable is created once. It starts at 0.0 when visible and 1.0
                    // otherwise, and keeps its current value on later compositions.
                    alphaHolder = RuntimeHelpers.animatableOf(if (!visible) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaHolder)
                }
                composerImpl.endReplaceGroup()
                val alpha = alphaHolder as AnimatableValue
                // The alpha effect is launched with `visible` as its flag and gets the animatable,
                // the target flag, the tween and the finish callback.
                Effects.launchedEffectOnFlag(visible, AlphaAnimationEffect(alpha, visible, fadeSpec, finishCallback, null), composerImpl)
                val alphaState = alpha.state
                composerImpl.endReplaceGroup()
                val scaleEasing = Easings.standard
                val scaleSpec = TweenAnimSpec(duration, delay, scaleEasing)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleHolder = composerImpl.rememberedValue()
                if (scaleHolder === emptySlot) {
                    // The scale starts at 0.8 when visible and 1.0 otherwise, and is remembered
                    // the same way as alpha.
                    scaleHolder = RuntimeHelpers.animatableOf(if (!visible) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleHolder)
                }
                composerImpl.endReplaceGroup()
                val scale = scaleHolder as AnimatableValue
                Effects.launchedEffectOnFlag(visible, ScaleAnimationEffect(scale, visible, scaleSpec, null), composerImpl)
                val scaleState = scale.state
                composerImpl.endReplaceGroup()
                // The current scale value is passed twice and the alpha value once, all read from
                // the animatables' state at this composition.
                val layerModifier = androidx.compose.ui.graphics.a.o(
                    baseModifier,
                    (scaleState.valueState.value as Number).toFloat(),
                    (scaleState.valueState.value as Number).toFloat(),
                    (alphaState.valueState.value as Number).toFloat(),
                    0.0f, 0.0f, null, false, 131064,
                )
                ComposeHelpers.checkCapture(firstCapture)
                // Semantics are added to the layer modifier with false and SemanticsBlock(0)
                // before the box uses it.
                val semanticsModifier = Semantics.semantics(layerModifier, false, SemanticsBlock(0))
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(ComposeConstants.topStart, false, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val create = NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a.i(semanticsModifier)
                // The box node follows the same applier check and node steps as the scaffold box,
                // using the remembered box policy.
                if (composerImpl.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The node content built from the semantics modifier is invoked before the
                // caller's content.
                ComposeInline.invokeSkippable(composerImpl, nodeContent, composerImpl, zero, 2058660585)
                // Passing `dirty and 0xe` hands the content the change bits of its own parameter,
                // so it can skip when unchanged.
                ComposeInline.invokeContent(dirty and 0xe, content, composerImpl, false, true)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                return unit
            }
            // Variants 4 and 5 both delegate to `scaffoldContent`, which reads `variant` again to
            // choose between the box and the surface.
            4 -> {
                scaffoldContent(arg1 as ContentPadding, arg2 as UiComposer, (arg3 as Number).toInt())
                return unit
            }
            5 -> {
                scaffoldContent(arg1 as ContentPadding, arg2 as UiComposer, (arg3 as Number).toInt())
                return unit
            }
            // Variant 6 is a row of recording controls and a submit button. The captures are an
            // Envent_ViewModel, an InteractionSource, a Context and a Navigator.
            6 -> {
                val cardScope = arg1 as CardScope
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                // The card scope gets no change test. The body skips only when changed masked by
                // 0x51 is 16 and the composer is skipping. Example: changed = 16 skips; changed =
                // 17 gives 17 and 0x51 = 17 and runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), 20f,
                    12f,
                )
                val arrangement = Arrangements.spaceEvenly
                val alignment = ComposeConstants.centerVertically
                val model = firstCapture as Envent_ViewModel
                val interactionSource = secondCapture as InteractionSource
                val context = thirdCapture as Context
                val navigator = fourthCapture as Navigator
                // The row spaces its children evenly and centres them vertically; 54 is passed as
                // the policy's flags.
                val rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, 54)
                val composerImpl = composer as UiComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materializeModifier(rowModifier)
                val create = NodeSetters.create
                if (composerImpl.applier !is UiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, rowPolicy, NodeSetters.setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateCompoundKey(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, materialized, NodeSetters.setModifier)
                // Each view model flag is cast to Boolean, so a non-Boolean value throws. The
                // record icon switches while recording, and its color is primary only while
                // recording is allowed.
                val recordIcon = if (model.isRecording.value as Boolean) MediaIcons.activeIcon() else Effects.recordIcon()
                val recordColor = if (model.canRecord.value as Boolean) AppColors.primary
                else androidx.compose.ui.graphics.a.d(4288657357L)
                val iconSize = 42f
                // All three icons share the size 42 and the same interactionSource, and each gets
                // its own click object: EventActionClick with 1 for record, EventActionClick with
                // 2 for play, and StopRecordingClick for stop.
                IconViews.icon(
                    recordIcon, "",
                    androidx.compose.foundation.a.j(
                        androidx.compose.foundation.layout.d.i(baseModifier, iconSize), interactionSource, null,
                        false, null, EventActionClick(model, context, 1), 28,
                    ),
                    recordColor, composer, 48, 0,
                )
                // The play icon is replaced by the active icon while `isPlaying` is true.
                val playIcon = if (!(model.isPlaying.value as Boolean)) PlaybackIcons.playIcon() else MediaIcons.activeIcon()
                val primary = AppColors.primary
                IconViews.icon(
                    playIcon, "",
                    androidx.compose.foundation.a.j(
                        androidx.compose.foundation.layout.d.i(baseModifier, iconSize), interactionSource, null,
                        false, null, EventActionClick(model, context, 2), 28,
                    ),
                    primary, composer, 3120, 0,
                )
                // The stop icon is built once and cached.
                var stopIcon = IconCache.stop
                if (stopIcon == null) {
                    // The vector has a 24 by 24 size and viewport and is named Filled.Stop.
                    val builder = VectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathFillTypes.nonZero
                    val black = ColorValues.black
                    val fill = SolidBrush(black)
                    val path = PathDraw(7)
                    // The path traces a square: from (6,6), 12 right to (18,6), 12 down to
                    // (18,18), back to x = 6 at (6,18), then close. The result is a 12 by 12
                    // square centred in the 24 unit viewport.
                    path.moveTo(6.0f, 6.0f)
                    path.horizontalLineRelative(12.0f)
                    path.verticalLineRelative(12.0f)
                    path.horizontalLineTo(6.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                    stopIcon = builder.build()
                    IconCache.stop = stopIcon
                }
                // The stop icon is primary only while `canStop` is true and uses a fixed color
                // otherwise.
                val stopColor = if (!(model.canStop.value as Boolean))
                    androidx.compose.ui.graphics.a.d(4288657357L) else primary
                IconViews.icon(
                    stopIcon, "",
                    androidx.compose.foundation.a.j(
                        androidx.compose.foundation.layout.d.i(baseModifier, iconSize), interactionSource, null,
                        false, null, StopRecordingClick(model, 0), 28,
                    ),
                    stopColor, composer, 48, 0,
                )
                // The button's click submits through the view model, navigator and context. Its
                // label is a remembered ButtonLabel using the context.
                val submitClick = SubmitEventClick(model, navigator, context)
                val contentPadding = ButtonStyles.contentPadding
                Buttons.button(
                    submitClick, null, false, null, ButtonStyles.colors(ColorValues.white, composer), null, null, null, null,
                    ComposableLambdas.rememberLambda(-1599119033, ButtonLabel(8, context), composer), composer, 805306368, 494,
                )
                // Closing the row here makes the three icons and the button its children, in that
                // order.
                composerImpl.endNode()
                return unit
            }
            else -> {
                val itemScope = arg1 as ItemScope
                val composer = arg2 as UiComposer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val largeGap = 15f
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, largeGap), composer)
                // The Rtl layout direction is provided only to the EventHeader content that gets
                // the navigator, not to the rows below.
                val rtl = CompositionLocals.localLayoutDirection.provides(LayoutDir.Rtl)
                val navigator = thirdCapture as Navigator
                LocalProviders.provide(rtl, ComposableLambdas.rememberLambda(-1764961216, EventHeader(navigator, 2), composer), composer, 56)
                val smallGap = 10f
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, smallGap), composer)
                val fullWidth = androidx.compose.foundation.layout.d.c(baseModifier, 1.0f)
                val sidePadding = 21f
                val titleRowModifier = androidx.compose.foundation.layout.a.o(fullWidth, sidePadding, 0.0f, 2)
                val rowArrangement = Arrangements.start
                val rowAlignment = ComposeConstants.top
                // The title row, and every later row, uses start arrangement and top alignment
                // with flags 0.
                val titleRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                val composerImpl = composer as UiComposerImpl
                val titleKeyHash = composerImpl.compoundKeyHash
                val titleLocalMap = composerImpl.currentCompositionLocalMap
                val titleMaterialized = composer.materializeModifier(titleRowModifier)
                val create = NodeSetters.create
                // The applier check is done once and reused by the later rows; each row still
                // fails before starting its node when it is false.
                val hasUiApplier = composerImpl.applier is UiApplier
                if (!hasUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeHelpers.setNodeValue(composer, titleRowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeHelpers.setNodeValue(composer, titleLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleKeyHash) {
                    ComposeHelpers.updateCompoundKey(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeHelpers.setNodeValue(composer, titleMaterialized, setModifier)
                val localContext = LocalContext
                // The row labels read strings through LocalContext, while the attachment rows
                // below use the resources of the captured Context.
                val titleLabel = (composerImpl.consume(localContext) as Context).getString(StringIds.event_title_hint)
                val appFont = Fonts.appFont
                val titleLabelColor = androidx.compose.ui.graphics.a.d(4281216558L)
                Texts.text(
                    titleLabel, null, titleLabelColor, 0L, null, null, appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002,
                )
                composerImpl.endNode()
                val tinyGap = 5f
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, tinyGap), composer)
                val titleState = firstCapture as MutableValue
                val titleValue = titleState.value as String
                composerImpl.startReplaceGroup(1843833278)
                val titleChanged = composerImpl.changed(titleState)
                var titleHandler = composerImpl.rememberedValue()
                // The title change handler is rebuilt when the title state changes. It is built
                // with 10 here and 11 for the description.
                if (titleChanged || titleHandler === emptySlot) {
                    titleHandler = TextChangeHandler(titleState, 10)
                    composerImpl.updateRememberedValue(titleHandler)
                }
                val onTitleChange = titleHandler as Function1Like
                composerImpl.endReplaceGroup()
                // The single-line field shows the title state's current String; a non-String value
                // makes the cast throw.
                InputFields.singleLineField(null, titleValue, "", 0, onTitleChange, null, null, composer, 384, 105)
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, smallGap), composer)
                val descriptionRowModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), sidePadding,
                    0.0f, 2,
                )
                val descriptionRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                val descriptionKeyHash = composerImpl.compoundKeyHash
                val descriptionLocalMap = composerImpl.currentCompositionLocalMap
                val descriptionMaterialized = composer.materializeModifier(descriptionRowModifier)
                if (!hasUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, descriptionRowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, descriptionLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != descriptionKeyHash) {
                    ComposeHelpers.updateCompoundKey(descriptionKeyHash, composerImpl, descriptionKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, descriptionMaterialized, setModifier)
                val descriptionLabel = (composerImpl.consume(localContext) as Context).getString(StringIds.event_description)
                val descriptionLabelColor = androidx.compose.ui.graphics.a.d(4281216558L)
                Texts.text(
                    descriptionLabel, null, descriptionLabelColor, 0L, null, null, appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002,
                )
                composerImpl.endNode()
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, tinyGap), composer)
                val fieldHeight = androidx.compose.foundation.layout.d.d(baseModifier, 120f)
                val fieldPadding = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), sidePadding,
                    tinyGap,
                )
                val descriptionState = secondCapture as MutableValue
                val descriptionValue = descriptionState.value as String
                // The hint uses the same string resource as the description label above.
                val descriptionHint = (composerImpl.consume(localContext) as Context).getString(StringIds.event_description)
                composerImpl.startReplaceGroup(1843834143)
                val descriptionChanged = composerImpl.changed(descriptionState)
                var descriptionHandler = composerImpl.rememberedValue()
                if (descriptionChanged || descriptionHandler === emptySlot) {
                    descriptionHandler = TextChangeHandler(descriptionState, 11)
                    composerImpl.updateRememberedValue(descriptionHandler)
                }
                val onDescriptionChange = descriptionHandler as Function1Like
                composerImpl.endReplaceGroup()
                // The description field gets the 120 height modifier, the padded full-width
                // modifier, the current text, the hint and its remembered handler.
                InputFields.multiLineField(
                    fieldHeight, fieldPadding, descriptionValue, descriptionHint, 3, onDescriptionChange, null, null, true,
                    composer, 100687926, 192,
                )
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, 20f), composer)
                val imageRowModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), sidePadding,
                    0.0f, 2,
                )
                // The Context for the attachment labels comes from the fourth capture, not from
                // LocalContext.
                val context = fourthCapture as Context
                val imageRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                val imageKeyHash = composerImpl.compoundKeyHash
                val imageLocalMap = composerImpl.currentCompositionLocalMap
                val imageMaterialized = composer.materializeModifier(imageRowModifier)
                if (!hasUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, imageRowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, imageLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != imageKeyHash) {
                    ComposeHelpers.updateCompoundKey(imageKeyHash, composerImpl, imageKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, imageMaterialized, setModifier)
                val imageLabel = context.resources.getString(StringIds.event_image)
                val imageLabelColor = androidx.compose.ui.graphics.a.d(4281216558L)
                Texts.text(
                    imageLabel, null, imageLabelColor, 0L, null, null, appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002,
                )
                composerImpl.endNode()
                val imageIcon = AttachmentIcons.image
                // Each attachment button gets an AttachmentPick with the navigator and its own
                // number: 16 for image, 17 for video, 15 for audio.
                val pickImage = AttachmentPick(navigator, 16)
                // The path states come from AttachmentPaths, not from the captures. Any code that
                // sets those values changes the color and flag of these buttons; an empty path
                // gives the second color and false.
                val imagePath = AttachmentPaths.imagePath
                // Attachment buttons are highlighted once a file has been picked.
                RuntimeHelpers.attachmentButton(
                    imageIcon, pickImage,
                    if ((imagePath.value as CharSequence).length > 0) androidx.compose.ui.graphics.a.d(4281893358L)
                    else androidx.compose.ui.graphics.a.d(4291611852L),
                    (imagePath.value as CharSequence).length > 0, composer, 6,
                )
                // The video row repeats the image row's steps with its own key hash, local map and
                // modifier.
                val videoRowModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f), sidePadding,
                    0.0f, 2,
                )
                val videoRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                val videoKeyHash = composerImpl.compoundKeyHash
                val videoLocalMap = composerImpl.currentCompositionLocalMap
                val videoMaterialized = composer.materializeModifier(videoRowModifier)
                if (!hasUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, videoRowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, videoLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != videoKeyHash) {
                    ComposeHelpers.updateCompoundKey(videoKeyHash, composerImpl, videoKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, videoMaterialized, setModifier)
                val videoLabel = context.resources.getString(StringIds.event_video)
                val videoLabelColor = androidx.compose.ui.graphics.a.d(4281216558L)
                Texts.text(
                    videoLabel, null, videoLabelColor, 0L, null, null, appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002,
                )
                composerImpl.endNode()
                val videoIcon = AttachmentIcons.video
                val pickVideo = AttachmentPick(navigator, 17)
                val videoPath = AttachmentPaths.videoPath
                RuntimeHelpers.attachmentButton(
                    videoIcon, pickVideo,
                    if ((videoPath.value as CharSequence).length > 0) androidx.compose.ui.graphics.a.d(4281893358L)
                    else androidx.compose.ui.graphics.a.d(4291611852L),
                    (videoPath.value as CharSequence).length > 0, composer, 6,
                )
                // The audio row repeats the same steps again and is the last attachment row.
                val audioRowModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0f),
                    sidePadding, 0.0f, 2,
                )
                val audioRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0)
                val audioKeyHash = composerImpl.compoundKeyHash
                val audioLocalMap = composerImpl.currentCompositionLocalMap
                val audioMaterialized = composer.materializeModifier(audioRowModifier)
                if (!hasUiApplier) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.setNodeValue(composer, audioRowPolicy, setMeasurePolicy)
                RuntimeHelpers.setNodeValue(composer, audioLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != audioKeyHash) {
                    ComposeHelpers.updateCompoundKey(audioKeyHash, composerImpl, audioKeyHash, setKeyHash)
                }
                RuntimeHelpers.setNodeValue(composer, audioMaterialized, setModifier)
                val audioLabel = context.resources.getString(StringIds.event_audio)
                val audioLabelColor = androidx.compose.ui.graphics.a.d(4281216558L)
                Texts.text(
                    audioLabel, null, audioLabelColor, 0L, null, null, appFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1573248, 0, 131002,
                )
                composerImpl.endNode()
                val audioIcon = AttachmentIcons.audio
                val pickAudio = AttachmentPick(navigator, 15)
                val audioPath = AttachmentPaths.audioPath
                RuntimeHelpers.attachmentButton(
                    audioIcon, pickAudio,
                    if ((audioPath.value as CharSequence).length > 0) androidx.compose.ui.graphics.a.d(4281893358L)
                    else androidx.compose.ui.graphics.a.d(4291611852L),
                    (audioPath.value as CharSequence).length > 0, composer, 6,
                )
                // A final gap of largeGap follows the last attachment button before the item
                // returns.
                androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.d(baseModifier, largeGap), composer)
                return unit
            }
        }
    }
}
