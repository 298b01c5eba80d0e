/*
 * Estimates a velocity from up to 20 timed values kept in a ring buffer. addSample advances index
 * and overwrites the oldest slot. getVelocity walks backward from the newest sample and stops at
 * an empty slot, at a sample more than 100 time units older than the newest, or at a gap over 40.
 * With enough points it either takes a value from the bm.T fit or builds up an energy-like sum
 * over consecutive pairs, then scales the result by 1000 and clamps it to the given maximum.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker2 {
    /**
     * Filled by bm.T; only element 1 is read back as the velocity.
     */
    public final float[] coefficients;
    public final int degree;
    /**
     * Slot of the newest sample. It starts at 0, so the first addSample writes slot 1, and slot 0
     * stays empty until the buffer wraps.
     */
    public int index;
    public final boolean isMonotonic;
    /**
     * Fewest collected samples needed before a velocity is computed: 3 or 2, depending on the
     * strategy chosen for degree 1.
     */
    public final int minPoints;
    public final Sample[] samples;
    public final float[] times;
    public final float[] values;

    public VelocityTracker2() {
        this.isMonotonic = false;
        this.degree = 1;
        // Any strategy other than 0 or 1 throws.
        switch (StringFormatter.strategyFor(1)) {
            case 0:
                this.minPoints = 3;
                break;
            case 1:
                this.minPoints = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The size of 20 must match the % 20 in addSample and the walk limit in getVelocity.
        this.samples = new Sample[20];
        this.values = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(final float velocity, final long timeMillis) {
        // Advance first, then write, so index always names the newest sample. The 20th call writes
        // slot 0, and the 21st writes slot 1 again.
        this.index = (this.index + 1) % 20;
        Sample sample = this.samples[this.index];
        // Sample objects are created only when a slot is first used, and are reused after that.
        if (sample == null) {
            sample = new Sample();
            sample.time = timeMillis;
            sample.value = velocity;
            this.samples[this.index] = sample;
        } else {
            sample.time = timeMillis;
            sample.value = velocity;
        }
    }

    public final float getVelocity(final float maximumVelocity) {
        float velocity = 0.0f;
        // The negated test also rejects NaN, because any comparison with NaN is false; zero and
        // negative values throw as well.
        if (!(maximumVelocity > 0.0f)) {
            ArgumentChecks.throwIllegalArgument(
                    "maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int index = this.index;
        final Sample[] samples = this.samples;
        final Sample sample = samples[index];
        // With no sample yet, the newest slot is null and the method returns 0.
        if (sample != null) {
            int sampleCount = 0;
            Sample previousSample = sample;
            boolean isMonotonic;
            int degree;
            float[] values;
            float[] times;
            do {
                final Sample currentSample = samples[index];
                isMonotonic = this.isMonotonic;
                degree = this.degree;
                values = this.values;
                times = this.times;
                if (currentSample == null) {
                    break;
                }
                long newestTime = sample.time;
                long sampleTime = currentSample.time;
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previousSample.time);
                // With degree 1 or isMonotonic set, the next gap is measured between consecutive
                // samples; otherwise it is measured from the newest sample.
                previousSample = degree != 1 && !isMonotonic ? sample : currentSample;
                // Example: with samples at 500, 470 and 420, the ages are 0, 30 and 80, all within
                // 100, but the gap from 470 to 420 is 50, which is over 40, so only two samples
                // are kept.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                values[sampleCount] = currentSample.value;
                // Older samples are stored at negative times relative to the newest one.
                times[sampleCount] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++sampleCount < 20);

            if (sampleCount >= this.minPoints) {
                switch (StringFormatter.strategyFor(degree)) {
                    case 0:
                        velocity = 0.0f;
                        try {
                            final float[] coefficients = this.coefficients;
                            // If bm.T throws IllegalArgumentException, velocity stays 0.
                            bm.T(times, values, sampleCount, coefficients);
                            velocity = coefficients[1];
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case 1:
                        // Walks the pairs from the oldest collected sample (largest n) toward the
                        // newest one at 0.
                        int lastIndex = sampleCount - 1;
                        float currentTime = times[lastIndex];
                        int n = lastIndex;
                        float work = 0.0f;

                        while (n > 0) {
                            int pointInLine2 = n - 1;
                            float previousTime = times[pointInLine2];
                            // Pairs with equal times are skipped, which avoids dividing by zero.
                            if (currentTime != previousTime) {
                                final float pointInLine1;
                                if (isMonotonic) {
                                    pointInLine1 = -values[pointInLine2];
                                } else {
                                    pointInLine1 = values[n] - values[pointInLine2];
                                }
                                // Example: values 2, 4, 6 at times −20, −10, 0 give a slope of 0.2
                                // for both pairs. The first pair adds 0.04, which is then halved
                                // to 0.02. The second adds 0.2·(0.2−0.2)=0, so the result is √0.04
                                // = 0.2, or 200 after scaling.
                                final float currentSlope = pointInLine1 / (currentTime - previousTime);
                                // Subtracts the velocity already implied by the accumulated work,
                                // sign(work)·√(2|work|).
                                final float newVelocity = currentSlope - Math.signum(work) * (float) Math.sqrt(
                                        Math.abs(work) * 2);
                                work += Math.abs(currentSlope) * newVelocity;
                                // The first pair only contributes half of its work
                                if (n == lastIndex) {
                                    work *= 0.5f;
                                }
                            }
                            n--;
                            currentTime = previousTime;
                        }
                        velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Converts a rate per time unit into a rate per 1000 units.
                velocity *= 1000;
            } else {
                velocity = 0.0f;
            }
        }
        // Zero, which covers the no-sample and too-few-samples cases, and NaN both return 0
        // without clamping.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        // A positive result is clamped with maximumVelocity, a negative one with its negation.
        if (velocity > 0.0f) {
            return VelocityMath.clampPositive(velocity, maximumVelocity);
        }
        return VelocityMath.clampNegative(velocity, -maximumVelocity);
    }
}
