/*
 * Suspending wrapper that asks the repository to refresh once for each call.
 */
package unnamed

class RefreshCoroutine(
    private val repository: RefreshRepository,
) {
    suspend fun invoke() {
        repository.refresh()
    }
}
