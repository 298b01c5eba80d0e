/*
 * Captures a target and a value so that invoking the object calls target.moveTo(value).
 */
package unnamed

private class DistanceWaiter(
    private val target: FloatTarget,
    private val value: Float,
) {
    suspend operator fun invoke() {
        target.moveTo(value)
    }
}
