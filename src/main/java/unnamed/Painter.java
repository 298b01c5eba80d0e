package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for content that is drawn into a draw scope with a given size,
 * alpha and color filter. Alpha and color filter that the subclass does not
 * apply itself are applied through a layer paint.
 */
public abstract class Painter {
    public float alpha = 1.0F;
    public bu colorFilter;
    public boolean usesLayer;
    public sd paintLayer;
    public fe2 layoutDirection = fe2.Ltr;

    /**
     * Returns the intrinsic size of this painter.
     */
    public abstract long intrinsicSize();

    /**
     * Draws the content into the given draw scope.
     */
    public abstract void onDraw(g61 g61);

    /**
     * Applies the given alpha; returns false if it has to be applied through the layer paint.
     */
    public abstract boolean applyAlpha(float alpha);

    /**
     * Applies the given color filter; returns false if it has to be applied through the layer paint.
     */
    public abstract boolean applyColorFilter(bu colorFilter);

    /**
     * Called when the layout direction of the draw scope changes.
     */
    public void onLayoutDirectionChanged(fe2 layoutDirection) {
    }

    /**
     * Draws this painter into the given scope, inset to the given size, using a
     * layer when alpha or color filter could not be applied directly.
     */
    public final void draw(g61 $this$draw, long size, float alpha, bu colorFilter) {
        // The cached alpha is the only change detector, so a repeated call with the same alpha
        // skips applyAlpha and leaves the layer paint as it is.
        if (this.alpha != alpha) {
            if (!this.applyAlpha(alpha)) {
                // A fully opaque alpha needs no layer for alpha, so the paint is reset to 1 and
                // the layer flag cleared. The layer flag is shared with the color filter branch.
                if (alpha == 1.0F) {
                    sd paint = this.paintLayer;
                    if (paint != null) {
                        paint.c(alpha);
                    }

                    this.usesLayer = false;
                } else {
                    // The layer paint is created on first need and then reused for every later
                    // alpha and filter change.
                    sd paint = this.paintLayer;
                    if (paint == null) {
                        paint = androidx.compose.ui.graphics.a.g();
                        this.paintLayer = paint;
                    }

                    paint.c(alpha);
                    this.usesLayer = true;
                }
            }

            // The cache is updated whether or not the subclass applied the alpha itself.
            this.alpha = alpha;
        }

        // The color filter follows the alpha pattern: a null filter clears the flag, and any other
        // filter the subclass refuses sets it on the paint.
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if (!this.applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    sd paint = this.paintLayer;
                    if (paint != null) {
                        paint.f(null);
                    }

                    this.usesLayer = false;
                } else {
                    sd paint = this.paintLayer;
                    if (paint == null) {
                        paint = androidx.compose.ui.graphics.a.g();
                        this.paintLayer = paint;
                    }

                    paint.f(colorFilter);
                    this.usesLayer = true;
                }
            }

            this.colorFilter = colorFilter;
        }

        // onLayoutDirectionChanged runs only when the scope's direction differs from the last one
        // seen, starting from Ltr.
        fe2 layoutDirection = $this$draw.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

        // Inset the drawing area so that it matches the requested size
        float insetRight = sq4.d($this$draw.e()) - sq4.d(size);
        float insetBottom = sq4.b($this$draw.e()) - sq4.b(size);
        // Only the right and bottom edges move, so content stays anchored at the top-left. With
        // 100 by 80 from e() and a size of 60 by 50, the insets are 40 and 30.
        $this$draw.B().a.a(0.0F, 0.0F, insetRight, insetBottom);
        // An alpha of zero draws nothing, but the inset is still undone below.
        if (alpha > 0.0F) {
            try {
                // A size with zero or negative width or height draws nothing.
                if (sq4.d(size) > 0.0F && sq4.b(size) > 0.0F) {
                    if (this.usesLayer) {
                        // The layer bounds run from the origin to the requested size, not to the
                        // full scope.
                        e44 bounds = hj0.l(0L, eu2.c(sq4.d(size), sq4.b(size)));
                        n50 canvas = $this$draw.B().a();
                        sd paint = this.paintLayer;
                        if (paint == null) {
                            paint = androidx.compose.ui.graphics.a.g();
                            this.paintLayer = paint;
                        }

                        // canvas.i() is in the finally so the layer opened by q is closed even if
                        // onDraw throws.
                        try {
                            canvas.q(bounds, paint);
                            this.onDraw($this$draw);
                        } finally {
                            canvas.i();
                        }
                    } else {
                        this.onDraw($this$draw);
                    }
                }
            } catch (Throwable e) {
                // On failure the inset is undone before rethrowing, because the normal undo below
                // is then skipped. Each path undoes it exactly once.
                $this$draw.B().a.a(-0.0F, -0.0F, -insetRight, -insetBottom);
                throw e;
            }
        }

        $this$draw.B().a.a(-0.0F, -0.0F, -insetRight, -insetBottom);
    }
}
