/*
 * Runs the loader's suspending refresh once each time it is invoked.
 */
package unnamed

class RefreshRunner(private val loader: RefreshLoader) {
    suspend fun invoke() {
        loader.refresh()
    }
}
