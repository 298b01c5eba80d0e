/*
 * Models a decay (fling) animation whose end value, duration and end velocity are all computed
 * once in the constructor, component by component, from a start value and a start velocity. The
 * constructor turns the start value into a vector and gets each component's resting point and stop
 * time from the spline fling calculator. It keeps the largest stop time as the duration.
 * Afterwards getValueAtNanos and getVelocityAtNanos answer for any play time, and they return the
 * stored target and end velocity once the animation counts as finished.
 */
package unnamed

class DecayAnimation(spec: DecayAnimSpec, typeConverter: VectorConverter, initialValue: Any?, initialVelocity: AnimVector) :
    VectorAnimation {
    /**
     * Holds the decay spec and the scratch target, velocity and value vectors. Each vector is
     * created on first use and then overwritten in place on later use.
     */
    private val animationState: DecayVelocityCalculator<AnimVector>
    private val typeConverter: VectorConverter
    private val initialValue: Any?
    private val initialVector: AnimVector
    private val initialVelocity: AnimVector
    private val targetValue: Any?
    private val durationNanos: Long
    private val velocityVector: AnimVector

    override val isInfinite: Boolean
        get() = false

    override fun getDurationNanos(): Long {
        return durationNanos
    }

    override fun getTargetValue(): Any? {
        return targetValue
    }

    override fun getTypeConverter(): VectorConverter {
        return typeConverter
    }

    init {
        animationState = DecayVelocityCalculator(spec.spec)
        this.typeConverter = typeConverter
        this.initialValue = initialValue
        this.initialVector = typeConverter.convertToVector.invoke(initialValue)
        this.initialVelocity = copyVector(initialVelocity)
        // Target value calculation
        if (animationState.targetVector == null) {
            animationState.targetVector = initialVector.newVector()
        }
        // Each component moves by the fling distance in the direction of its start velocity. A
        // zero velocity gives a sign of 0, so that component ends where it started.
        val targetVector = animationState.targetVector!!

        for (i in 0 until targetVector.size) {
            val v0 = initialVector.get(i)
            val vi = initialVelocity.get(i)
            // The cast needs the spec to be a SplineDecaySpec; any other decay spec makes it throw
            // ClassCastException.
            val calculator = (animationState.decaySpec as SplineDecaySpec).flingCalculator
            val coeffDEQ = calculator.splineDeceleration(vi)
            val discreteCoeff = (kotlin.math.exp((decelerationRate / (decelerationRate - 1.0)) * coeffDEQ) *
                    ((calculator.friction) * (calculator.physicalCoefficient))).toFloat()
            val target = v0 + discreteCoeff * kotlin.math.sign(vi)
            targetVector.set(i, target)
        }
        this.targetValue = typeConverter.convertFromVector.invoke(targetVector)

        // Duration calculation
        if (animationState.velocityVector == null) {
            animationState.velocityVector = initialVector.newVector()
        }
        val vv = animationState.velocityVector!!

        var durationNs = 0L
        for (i in 0 until vv.size) {
            val v0 = initialVector.get(i)
            val vi = initialVelocity.get(i)
            val coeffD = (animationState.decaySpec as SplineDecaySpec).flingCalculator.splineDeceleration(vi)
            // The stop time in milliseconds is exp(coeffD / (decelerationRate - 1)) * 1000,
            // truncated to a Long and then scaled to nanoseconds. The largest component wins, so
            // the animation lasts until every component has stopped.
            val t = (kotlin.math.exp(coeffD / (decelerationRate - 1.0)) * 1000).toLong()
            durationNs = durationNs.coerceAtLeast(t * 1000000L)
        }
        this.durationNanos = durationNs

        // Velocity at the end of the animation
        this.velocityVector = copyVector(
            animationState.updateVelocity(durationNanos, initialVector, initialVelocity)
        )

        // Clamp the end velocity to zero
        for (i in 0 until velocityVector.size) {
            // Coercing into -0.0..0 sends every end velocity to a signed zero, so 3.5 becomes 0.0
            // and -2 becomes -0.0.
            val absVal = velocityVector.get(i)
            absVal.coerceIn(-0.0f, 0f).let { result ->
                velocityVector.set(i, result)
            }
        }
    }

    /**
     * Until the finish time, each component is computed again into the shared valueVector, which
     * is then converted back to a value.
     */
    override fun getValueAtNanos(playTimeNanos: Long): Any? {
        if (isFinishedAt(playTimeNanos))
            return targetValue
        val convertFromVector = typeConverter.convertFromVector
        if (animationState.valueVector == null) {
            animationState.valueVector = initialVector.newVector()
        }
        val valueVector = animationState.valueVector!!
        for (i in 0 until valueVector.size) {
            val v0 = initialVector.get(i)
            val vi = initialVelocity.get(i)
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (animationState.decaySpec as SplineDecaySpec).flingCalculator.flingInfo(vi)
            val duration = flingInfo.duration
            // Integer division truncates the play time to whole milliseconds. For example,
            // 150_000_000 ns is 150 ms, which against a 300 ms fling gives 0.5. A non-positive
            // duration counts as fully elapsed.
            val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            // The start value plus the signed fling distance, scaled by the spline's distance
            // coefficient at that fraction.
            valueVector.set(
                i,
                kotlin.math.sign(flingInfo.initialVelocity) * flingInfo.distance * splineValueAt(fraction).distanceCoefficient + v0
            )
        }
        return convertFromVector.invoke(valueVector)
    }

    /**
     * After the finish time this returns the stored end velocity and does not compute it again.
     */
    override fun getVelocityAtNanos(playTimeNanos: Long): AnimVector {
        return if (isFinishedAt(playTimeNanos)) velocityVector
        else animationState.updateVelocity(playTimeNanos, initialVector, initialVelocity)
    }
}
