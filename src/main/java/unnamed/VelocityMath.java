package unnamed;

import kotlin.ranges.RangesKt;

/** Float clamps from kotlin.ranges under the names the callers use. */
public final class VelocityMath {
    private VelocityMath() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampPositive(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static float clampNegative(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
