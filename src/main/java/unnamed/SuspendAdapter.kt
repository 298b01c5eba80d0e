/*
 * Routes each emitted value, tagged with index, to delegate according to kind: 0 updates a
 * LocalStore and yields, 1 emits a ValueSender downstream, and any other kind sends SenderArgs and
 * yields.
 */
package unnamed

import kotlinx.coroutines.yield

class SuspendAdapter(
    val delegate: Any,
    val index: Int,
    val kind: Int,
) : FlowCollectorLike {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (delegate as LocalStore).update(index, value)
                yield()
            }

            1 -> (delegate as FlowCollectorLike)
                .emit(ValueSender(index, value as FlowValue))
            else -> {
                (delegate as Sender).send(SenderArgs(index, value))
                yield()
            }
        }
    }
}
