/*
 * Suspending wrapper that runs the click handler once for each invoke call.
 */
package unnamed

class InvokeCoroutine(
    private val block: ClickHandler,
) {
    suspend fun invoke() {
        block.invoke()
    }
}
