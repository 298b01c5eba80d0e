/*
 * Reads the scan source as a flow and collects it through a ScanStep that holds the handler and
 * scope.
 */
package unnamed

internal class ScanCollector(private val source: ScanSource, private val handler: ScanHandler) {
    suspend fun collect(scope: TaskScope) {
        FlowFactory.fromBlock(SourceReader(source, 4)).collect(ScanStep(0, handler, scope))
    }
}
