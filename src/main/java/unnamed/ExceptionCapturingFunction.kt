package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * delegate로 값을 넘기고, delegate에서 발생한 예외를 errorHolder에 기록한 뒤 다시 던진다.
 */
class ExceptionCapturingFunction(
    val delegate: FlowCollector<Any?>,
    val errorHolder: ErrorHolder,
) : FlowCollector<Any?> {
    /**
     * The error is recorded before rethrowing, so a caller reading errorHolder sees the same
     * throwable that propagates.
     */
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        } catch (e: Throwable) {
            errorHolder.error = e
            throw e
        }
    }
}
