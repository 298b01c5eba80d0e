/*
 * Copies the four edges of a rectangle onto a target, then calls update once all four are set.
 */
package unnamed

internal suspend fun CopyRectCoroutine(target: RectTarget, rect: RectValues) {
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    target.left = left
    target.top = top
    target.right = right
    target.bottom = bottom
    target.update()
}
