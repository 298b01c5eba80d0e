/*
 * One lambda class whose behaviour is picked by mode. Mode 0 places the measured children of a
 * flow layout, 1 draws a checkbox box and animated check mark, 2 sets bottom-sheet semantics
 * actions, and every other mode adds a main-screen list item. The six untyped captures change
 * meaning and type with mode, so callers must pass them in the order the chosen branch casts them.
 * A mismatch fails with ClassCastException only when invoke runs, and invoke always returns Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.IntRef as IntBox
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ListContentLambda(
    val initialValue: Any?,
    val context: Any?,
    val viewModel: Any?,
    val state: Any?,
    val navigator: Any?,
    val callback: Any?,
    val mode: Int
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Adds one lazy-list item holding MainScreenContent. Mode 3 and the remaining modes cast the
     * same six captures to different types in different positions, and each branch uses its own
     * composable key.
     */
    fun emitContent(scope: ListScope) {
        when (mode) {
            3 -> {
                val content = MainScreenContent(
                    initialValue as UiStateHolder,
                    context as MutableValue,
                    viewModel as NavHostState,
                    state as MutableValue,
                    navigator as Context,
                    callback as Main_ViewModel
                )
                val singletons = ComposableSingletons3.instance
                scope.item(content = composableLambdaInstance(1425869904, true, content) as @Composable LazyItemScope.() -> Unit)
            }

            else -> {
                val content = MainScreenContent(
                    initialValue as NavHostState,
                    context as UiStateHolder,
                    viewModel as MutableValue,
                    state as Main_ViewModel,
                    navigator as NavigationHandler,
                    callback as Context
                )
                val singletons = ComposableSingletons3.instance
                scope.item(content = composableLambdaInstance(-1239081118, true, content) as @Composable LazyItemScope.() -> Unit)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // i indexes measurables in step with placeables, so measurables needs at least as
                // many entries as placeables or get(i) throws.
                var i = 0
                val placeScope = p1 as PlaceScope
                val placeables = initialValue as Array<PlaceableItem?>
                val measurables = context as List<*>
                val measureScope: LayoutScope = viewModel as IntrinsicScope
                val mainAxisRef = state as IntBox
                val crossAxisRef = navigator as IntBox
                val policy = callback as FlowLayoutPolicy
                // Every child gets the same main- and cross-axis values read from the two refs and
                // the same alignment from policy.
                for (placeable in placeables) {
                    ChildPlacement.place(
                        placeScope,
                        placeable as PlaceableItem,
                        measurables[i] as MeasurableItem,
                        measureScope.layoutDirection,
                        mainAxisRef.element,
                        crossAxisRef.element,
                        policy.alignment
                    )
                    i++
                }
                return Unit
            }
            1 -> {
                val density = p1 as CanvasScope
                // The stroke width is floored to whole pixels, so a stroke converting to 5.5 px is
                // drawn 5 px wide.
                val strokeWidth = Math.floor(density.toPx(CheckboxDimens.strokeWidth).toDouble()).toFloat()
                val boxColor = ((initialValue as ObservableState).value as ColorValue).value
                val borderColor = ((context as ObservableState).value as ColorValue).value
                val radius = density.toPx(CheckboxDimens.cornerRadius)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30)
                // The box is square, with its side equal to the smaller canvas dimension.
                val boxSize = SizeUtils.minDimension(density.size())
                val sameColor = ColorValue.sameColor(boxColor, borderColor)
                val fill = FillStyle.instance
                // Matching fill and border colours need only one filled rounded rect. Otherwise
                // the fill is inset by the stroke and the border is stroked separately, so the two
                // colours never overlap.
                if (sameColor) {
                    CanvasScope.drawRoundRectDefault(
                        density, boxColor, 0L, VelocityMath.sizeOf(boxSize, boxSize),
                        ComposeUtils.cornerRadius(radius, radius), fill, 226
                    )
                } else {
                    // Example with box 20, stroke 2 and radius 4: the fill sits at (2,2) with size
                    // 16 and radius 2, and the border is centred on (1,1) with size 18 and radius
                    // 3, so its outer edge reaches 0 and 20.
                    val innerOffset = CoroutinesKt.offset(strokeWidth, strokeWidth)
                    val innerExtent = boxSize - 2 * strokeWidth
                    val innerSize = VelocityMath.sizeOf(innerExtent, innerExtent)
                    // Clamping stops the inner corner radius from going negative when the stroke
                    // is wider than the corner radius.
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    CanvasScope.drawRoundRectDefault(
                        density, boxColor, innerOffset, innerSize,
                        ComposeUtils.cornerRadius(innerRadius, innerRadius), fill, 224
                    )

                    val borderOffset = CoroutinesKt.offset(halfStroke, halfStroke)
                    val borderExtent = boxSize - strokeWidth
                    val borderSize = VelocityMath.sizeOf(borderExtent, borderExtent)
                    val borderRadius = radius - halfStroke
                    CanvasScope.drawRoundRectDefault(
                        density, borderColor, borderOffset, borderSize,
                        ComposeUtils.cornerRadius(borderRadius, borderRadius), borderStroke, 224
                    )
                }

                val checkColor = ((viewModel as ObservableState).value as ColorValue).value
                val checkFraction = ((state as ObservableState).value as Number).toFloat()
                val crossCenterFraction = ((navigator as ObservableState).value as Number).toFloat()
                val cache = callback as CheckDrawingCache
                val checkStroke = StrokeStyle(strokeWidth, 0.0f, 2, 0, null, 26)
                val width = SizeUtils.minDimension(density.size())
                // crossCenterFraction morphs the mark. At 0 the points are (0.2,0.5), (0.4,0.7)
                // and (0.8,0.3) of the width, which forms a check. At 1 every y is 0.5 and the
                // middle x is 0.5, which gives a flat horizontal line.
                val crossX = MathUtils.lerp(0.4f, 0.5f, crossCenterFraction)
                val crossY = MathUtils.lerp(0.7f, 0.5f, crossCenterFraction)
                val leftY = MathUtils.lerp(0.5f, 0.5f, crossCenterFraction)
                val rightY = MathUtils.lerp(0.3f, 0.5f, crossCenterFraction)
                (cache.checkPath as AndroidPathWrapper).reset()
                val checkPath = cache.checkPath
                val androidPath = checkPath as AndroidPathWrapper
                androidPath.internalPath.moveTo(0.2f * width, leftY * width)
                val path: Path = androidPath.internalPath
                path.lineTo(crossX * width, crossY * width)
                path.lineTo(0.8f * width, width * rightY)
                val measure = cache.pathMeasure
                val measuredPath: Path? = if (checkPath != null) {
                    if (checkPath !is AndroidPathWrapper) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    checkPath.internalPath
                } else {
                    null
                }
                // The measure is pointed at the freshly built, unclosed path, so its length covers
                // only the two stroke segments.
                measure.internalMeasure.setPath(measuredPath, false)
                val pathToDraw = cache.pathToDraw
                (pathToDraw as AndroidPathWrapper).reset()
                // Only the first checkFraction of the length is copied into pathToDraw, starting
                // from the left end. A fraction of 0 draws nothing and 0.5 draws half the mark.
                measure.getSegment(0.0f, measure.internalMeasure.length * checkFraction, pathToDraw)
                density.drawPath(cache.pathToDraw, checkColor, 1.0f, checkStroke, null, 3)
                return Unit
            }
            2 -> {
                val scrollState = p1 as SemanticsReceiver
                val usersEntry = initialValue as SheetStateHolder
                val configuration = context as String
                val nameLabels = viewModel as String
                val emailLabels = state as String
                val theme = navigator as NoArgFunction
                val clipboard = callback as CoroutineScope
                // The dismiss action is always set, labelled with configuration and calling theme.
                val dismissLambda = ActionLambda(0, theme)
                val dismissKey = SemanticsActionKeys.dismiss
                val dismissAction = LabeledAction(configuration, dismissLambda)
                val config = scrollState as SemanticsConfig
                config.set(dismissKey, dismissAction)
                val value = usersEntry.anchoredState.currentValueState.value as SheetValueType
                val partial = SheetValueType.PartiallyExpanded
                // Expand is offered only while the sheet is PartiallyExpanded. From any other
                // value, partial expansion is offered only if the sheet has a PartiallyExpanded
                // anchor. Otherwise dismiss is the only action set.
                if (value == partial) {
                    val expandLambda = SheetExpandLambda(usersEntry, clipboard, usersEntry, 3)
                    config.set(SemanticsActionKeys.expand, LabeledAction(nameLabels, expandLambda))
                } else if (usersEntry.anchoredState.anchors().anchorMap.containsKey(partial)) {
                    val collapseLambda = SheetCollapseLambda(2, usersEntry, clipboard)
                    config.set(SemanticsActionKeys.partialExpand, LabeledAction(emailLabels, collapseLambda))
                }
                return Unit
            }
            3 -> {
                // Mode 3 and every unlisted mode both go to emitContent, which tells 3 apart from
                // the rest itself.
                emitContent(p1 as ListScope)
                return Unit
            }
            else -> {
                emitContent(p1 as ListScope)
                return Unit
            }
        }
    }
}
