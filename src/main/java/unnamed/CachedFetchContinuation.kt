package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

suspend fun <T, R> CoroutineScope.cachedFetch(
    slot: AtomicReference<CacheSlot<T>?>,
    producer: (CoroutineScope) -> T,
    consumer: suspend (T) -> R
): R {
    // The entry is built before the swap, so producer runs even when an earlier call is still
    // active; its job is this call's own job.
    val fresh = CacheSlot(this.coroutineContext.job, producer(this))
    // The previous entry's job is cancelled and awaited before this one runs
    slot.getAndSet(fresh)?.jobRef?.cancelAndJoin()

    return try {
        // On success the slot is cleared only if it still holds this call's entry, so a newer
        // entry stored meanwhile stays in place.
        consumer(fresh.resource).also { slot.compareAndSet(fresh, null) }
    } catch (ex: Throwable) {
        // Clear the slot only while it still holds this call's entry
        while (!slot.compareAndSet(fresh, null)) {
            // Stops looping once another call has replaced the entry; retrying would never
            // succeed.
            if (slot.get() !== fresh) break
        }
        throw ex
    }
}
