/*
 * Passes the stored target to the source's deliver call when invoked.
 */
package unnamed

class FlowRunner(private val source: DataSource, private val target: DataTarget) {
    suspend fun invoke() {
        source.deliver(target)
    }
}
