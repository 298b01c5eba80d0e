/*
 * Suspends the caller until the given content's await call returns.
 */
package unnamed

suspend fun AwaitCoroutine(source: ComposeContent) {
    source.await()
}
