/*
 * Runs a HostWatcher and a HostTask for the same host through CoroutineBuilders.runTogether.
 */
package unnamed

suspend fun ScopedTaskCoroutine(host: TaskHost, callback: SuspendFunction3) {
    val watcher = HostWatcher(host, 1)
    val task = HostTask(host, null, callback)
    CoroutineBuilders.runTogether(watcher, task)
}
