package unnamed

/**
 * delegate로 값을 넘기고, delegate에서 발생한 예외를 errorHolder에 기록한 뒤 다시 던진다.
 */
class ExceptionCapturingFunction(
    val delegate: SuspendFunction,
    val errorHolder: ErrorHolder,
) : SuspendFunction {
    /**
     * The error is recorded before rethrowing, so a caller reading errorHolder sees the same
     * throwable that propagates.
     */
    override suspend fun invoke(p1: Any?) {
        try {
            delegate(p1)
        } catch (e: Throwable) {
            errorHolder.error = e
            throw e
        }
    }
}
