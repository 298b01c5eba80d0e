/*
 * Wraps an android.view.RenderNode as a wt1 layer. Each setter stores the value in a field and
 * pushes it into the node, and the matching getter returns the field rather than reading the node
 * back. The clip flag and the presence of an outline meet in applyClipping, which turns on either
 * bounds clipping or outline clipping. The y method records drawing into the node by swapping its
 * recording canvas into the canvas holder and into drawParams' context for the length of the
 * block. The z method then draws the recorded node into another canvas.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(
    ownerView: ViewGroup,
    val canvasHolder: x50,
    val drawParams: v50
) : wt1 {
    /**
     * The node is created with the name "Compose" and owned by ownerView.
     */
    val renderNode: RenderNode = ownerView.let {
        RenderNode.create("Compose", ownerView)
    }
    /**
     * Cached matrix, allocated on the first G call and reused after that.
     */
    var matrix: Matrix? = null
    /**
     * Last size passed to H, or 0 until H has run.
     */
    var size = 0L
    var compositingStrategy: Int = 0
    /**
     * Fixed at 3, and read only by M and by E's check.
     */
    val layerMode: Int = 3
    var alpha = 1.0f
    var scaleX = 1.0f
    var scaleY = 1.0f
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var rotationZ = 0f
    var rotationX = 0f
    var rotationY = 0f
    var cameraDistance = 8.0f
    var ambientShadowColor = hj0.d0()
    var spotShadowColor = hj0.d0()

    /**
     * isClipping and clipToOutline mirror what was last sent to the node, so applyClipping calls
     * the node only when a value changes.
     */
    var isClipping: Boolean = false
    var outlineIsProvided: Boolean = false
    /**
     * When this is true, H re-centres the pivot each time the size changes.
     */
    var pivotIsCenter = false
    var clipToOutline = false
    var clip = false

    /**
     * getAndSet on the shared AtomicBoolean lets exactly one instance, even across threads, run
     * the write-back block.
     */
    init {
        size = 0L
        // The first layer created writes every render node property back once
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                val helper = a74.a
                helper.c(renderNode, helper.a(renderNode))
                helper.d(renderNode, helper.b(renderNode))
            }
            y64.a.a(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance, first or not, starts with bounds clipping off and compositing strategy
        // 0.
        renderNode.setClipToBounds(false)
        applyCompositingStrategy(0)
        compositingStrategy = 0
    }

    override fun A(value: Boolean) {
        clip = value
        applyClipping()
    }

    override fun B(): Int = compositingStrategy

    override fun C(): Float = rotationX

    override fun D() {
    }

    /**
     * The given strategy is applied only when d24.O(strategy, 1) is false and tb.J(layerMode, 3)
     * is true; otherwise strategy 1 is applied, so the stored compositingStrategy can differ from
     * what the node uses.
     */
    override fun E(strategy: Int) {
        compositingStrategy = strategy
        if (!d24.O(strategy, 1) && tb.J(layerMode, 3)) {
            applyCompositingStrategy(compositingStrategy)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun F(value: Long) {
        // set render node color only on API 28 where the APIs are available
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = value
            a74.a.d(renderNode, androidx.compose.ui.graphics.a.x(value))
        }
    }

    /**
     * The same Matrix instance is returned on every call and overwritten each time, so callers
     * that keep it see later changes.
     */
    override fun G(): Matrix {
        val matrix = matrix
            ?: Matrix().also { matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    /**
     * Bounds are always set from left and top plus the two values q82 takes from size, but the
     * pivot and the stored size change only when q82.a rejects the old and new sizes as matching.
     */
    override fun H(left: Int, top: Int, size: Long) {
        renderNode.setLeftTopRightBottom(
            left,
            top,
            q82.c(size) + left,
            q82.b(size) + top
        )
        if (!q82.a(this.size, size)) {
            if (pivotIsCenter) {
                renderNode.setPivotX(q82.c(size) / 2f)
                renderNode.setPivotY(q82.b(size) / 2f)
            }
            this.size = size
        }
    }

    override fun I(): Float = rotationY

    override fun J(): Float = shadowElevation

    override fun K(): Float = scaleY

    override fun L(): Float = rotationZ

    override fun M(): Int = layerMode

    /**
     * A centred pivot is recomputed from the current size here and again in H; an explicit pivot
     * is taken from the offset and left alone when the size changes.
     */
    override fun N(pivotOffset: Long) {
        if (xv0.a0(pivotOffset)) {
            pivotIsCenter = true
            renderNode.setPivotX(q82.c(size) / 2f)
            renderNode.setPivotY(q82.b(size) / 2f)
        } else {
            pivotIsCenter = false
            renderNode.setPivotX(ed3.d(pivotOffset))
            renderNode.setPivotY(ed3.e(pivotOffset))
        }
    }

    override fun O(): Long = ambientShadowColor

    /**
     * With clip true and no outline, only bounds clipping is on; with clip true and an outline,
     * only outline clipping is on; with clip false, both are off.
     */
    fun applyClipping() {
        val shouldClip = clip && !outlineIsProvided
        val shouldClipToOutline = clip && outlineIsProvided
        if (shouldClip != isClipping) {
            isClipping = shouldClip
            renderNode.setClipToBounds(shouldClip)
        }
        if (shouldClipToOutline != clipToOutline) {
            clipToOutline = shouldClipToOutline
            renderNode.setClipToOutline(shouldClipToOutline)
        }
    }

    /**
     * Strategy 1 gives layer type 2 with overlapping rendering, strategy 2 gives layer type 0
     * without it, and anything else gives layer type 0 with it. Every branch clears the layer
     * paint.
     */
    fun applyCompositingStrategy(strategy: Int) {
        if (d24.O(strategy, 1)) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (d24.O(strategy, 2)) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    override fun a(): Float = alpha

    override fun b(value: Float) {
        rotationY = value
        renderNode.setRotationY(value)
    }

    override fun c(value: Float) {
        alpha = value
        renderNode.setAlpha(value)
    }

    override fun d(): Boolean = clip

    override fun e() {
    }

    override fun f(value: Float) {
        rotationZ = value
        renderNode.setRotation(value)
    }

    override fun g(value: Float) {
        translationY = value
        renderNode.setTranslationY(value)
    }

    override fun h(value: Float) {
        scaleX = value
        renderNode.setScaleX(value)
    }

    override fun i() {
        y64.a.a(renderNode)
    }

    override fun j(value: Float) {
        translationX = value
        renderNode.setTranslationX(value)
    }

    override fun k(value: Float) {
        scaleY = value
        renderNode.setScaleY(value)
    }

    override fun l(value: Float) {
        cameraDistance = value
        renderNode.setCameraDistance(-value)
    }

    override fun m(): Boolean = renderNode.isValid()

    /**
     * Setting or clearing the outline re-runs applyClipping, because an outline switches an active
     * clip from bounds to outline.
     */
    override fun n(outline: Outline?) {
        renderNode.setOutline(outline)
        outlineIsProvided = outline != null
        applyClipping()
    }

    override fun o(value: Float) {
        rotationX = value
        renderNode.setRotationX(value)
    }

    override fun p(): Float = scaleX

    override fun q(value: Float) {
        shadowElevation = value
        renderNode.setElevation(value)
    }

    override fun r(): Float = translationY

    override fun s() {
    }

    override fun t(): Long = spotShadowColor

    /**
     * As with F, the ambient field is updated only when the node call is made, so O() keeps the
     * previous value on older APIs.
     */
    override fun u(value: Long) {
        // set render node color only on API 28 where the APIs are available
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = value
            a74.a.c(renderNode, androidx.compose.ui.graphics.a.x(value))
        }
    }

    override fun v(): Float = cameraDistance

    override fun w() {
    }

    override fun x(): Float = translationX

    /**
     * Recording size comes from the stored size, so H must have run before drawing produces a
     * non-empty node.
     */
    override fun y(density: wz0, layoutDirection: fe2, layer: vt1, block: (v50) -> Unit) {
        val width = q82.c(size)
        val height = q82.b(size)
        val recordingCanvas = renderNode.start(width, height)
        try {
            val holder = canvasHolder
            // Density, layout direction, canvas, size and layer of the draw context are saved
            // first so they can be put back after the block.
            val previousCanvas = holder.a().v()
            holder.a().w(recordingCanvas)
            val androidCanvas = holder.a()
            val drawSize = d24.K0(size)
            val previousDensity = drawParams.B().b()
            val previousLayoutDirection = drawParams.B().d()
            val previousDrawCanvas = drawParams.B().a()
            val previousSize = drawParams.B().e()
            val previousLayer = drawParams.B().c()
            val drawContext = drawParams.B()
            drawContext.g(density)
            drawContext.i(layoutDirection)
            drawContext.f(androidCanvas)
            drawContext.j(drawSize)
            drawContext.h(layer)
            androidCanvas.n()
            // The inner finally restores the draw context even if the block throws, and the outer
            // finally always ends the recording started by start().
            try {
                block(drawParams)
            } finally {
                androidCanvas.i()
                val restoredContext = drawParams.B()
                restoredContext.g(previousDensity)
                restoredContext.i(previousLayoutDirection)
                restoredContext.f(previousDrawCanvas)
                restoredContext.j(previousSize)
                restoredContext.h(previousLayer)
            }
            holder.a().w(previousCanvas)
        } finally {
            renderNode.end(recordingCanvas)
        }
    }

    /**
     * The cast throws ClassCastException if the canvas returned by ba.a is not a
     * DisplayListCanvas.
     */
    override fun z(canvas: n50) {
        val renderNodeCanvas = ba.a(canvas)
        (renderNodeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    companion object {
        val firstInstance = AtomicBoolean(true)
    }
}
