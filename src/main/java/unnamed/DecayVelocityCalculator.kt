package unnamed

/**
 * Computes the decay velocity of each component of a vector after a given play time.
 */
class DecayVelocityCalculator<V : AnimationVector>(
    @JvmField val decaySpec: FloatDecaySpec
) {
    // Scratch vectors, null until first use: DecayAnimation allocates each one it reads, and
    // updateVelocity the velocity one.
    var valueVector: V? = null
    var velocityVector: V? = null
    var targetVector: V? = null

    /**
     * Fills [velocityVector] with the decay velocity of each component of [offset]
     * after [timeRemainingNanos] and returns it.
     */
    public fun updateVelocity(
        timeRemainingNanos: Long,
        initialVelocity: V,
        offset: V
    ): V {
        // The vector is allocated once and reused. Every call returns the same object, overwritten
        // by the next call.
        if (velocityVector == null) {
            velocityVector = initialVelocity.newInstance() as V
        }
        val velocityVector = velocityVector!!
        for (i in 0 until velocityVector.size()) {
            initialVelocity.get(i)
            val velocity = offset.get(i)
            // decaySpec must be a SplineDecaySpec, or this cast throws.
            val spec = decaySpec as SplineDecaySpec
            // Example: 250_000_000 ns becomes 250 ms.
            val playTimeMillis = timeRemainingNanos / 1_000_000L
            val flingInfo = spec.calculator.flingInfo(velocity)
            val duration = flingInfo.duration
            // Fraction of the fling that has elapsed. A zero duration counts as the end of the
            // fling.
            val spline = FlingSpline.evaluate(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F)
            // Multiplying by 1000 turns a per-millisecond rate into a per-second one.
            velocityVector.set(
                i,
                Math.signum(flingInfo.initialVelocity) * spline.velocityCoefficient * flingInfo.distance / duration * 1000.0F
            )
        }

        return velocityVector
    }
}
