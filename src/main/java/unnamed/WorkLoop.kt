/*
 * Runs the work item's execute call once in the caller's coroutine.
 */
package unnamed

private suspend fun WorkLoop(work: WorkItem) {
    work.execute()
}
