/*
 * Blinks the owner's indicator every 500 ms until cancelled, after first handing the given job, if
 * any, to UiHelpers.runSuspending.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private suspend fun BlinkLoop(source: Job?, owner: BlinkOwner) {
    source?.let { UiHelpers.runSuspending(it) }
    try {
        // Blink the indicator: shown for 500 ms, hidden for 500 ms
        while (true) {
            owner.indicator.alpha = 1f
            delay(500)
            owner.indicator.alpha = 0f
            delay(500)
        }
    } catch (e: Throwable) {
        // Any cancellation or failure leaves the indicator hidden and is rethrown.
        owner.indicator.alpha = 0f
        throw e
    }
}
