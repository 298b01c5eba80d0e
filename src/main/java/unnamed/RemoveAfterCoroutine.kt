/*
 * Runs the block, then removes the observer from the scheduler even if the block throws or is
 * cancelled.
 */
package unnamed

internal suspend fun RemoveAfterCoroutine(
    block: SuspendTask,
    scheduler: PausePollScheduler,
    observer: InputEventsObserver,
) {
    try {
        block.execute()
    } finally {
        scheduler.observers.remove(observer)
    }
}
