/*
 * Runs the given content's execute call from a coroutine.
 */
package unnamed

suspend fun delegateCallCoroutine(compose: ComposeContent) {
    compose.execute()
}
