/*
 * Emits the observer through the chain's key, doing nothing when key is null.
 */
package unnamed

internal suspend fun OptionalCallbackCoroutine(chain: ChainModel, observer: InputEventsObserver) {
    chain.key?.emit(observer)
}
