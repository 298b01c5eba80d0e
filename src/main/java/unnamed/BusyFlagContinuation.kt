/*
 * Runs the delegate with the holder's busy flag set to true, and resets it to false even if the
 * delegate throws.
 */
package unnamed

class BusyFlagContinuation(
    private val flagHolder: BusyFlagHolder,
    private val delegate: suspend (FlagValue) -> Unit,
) {
    suspend operator fun invoke(value: FlagValue) {
        flagHolder.busyFlag.value = true
        try {
            delegate(value)
        } finally {
            flagHolder.busyFlag.value = false
        }
    }
}
