/*
 * Builds a BitmapRenderer for the target and returns its render result. The flag records whether a
 * bitmap was given.
 */
package unnamed

import android.graphics.Bitmap

suspend fun prepareBitmap(
    target: RenderTarget,
    settings: RenderSettings,
    layout: LayoutSpec,
    drawSpec: DrawSpec,
    bitmap: Bitmap?
): Any? {
    val f = BitmapRenderer(target, settings.config, 0, target, layout, drawSpec, bitmap != null)
    return f.render(target)
}
