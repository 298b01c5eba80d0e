/*
 * Zero-argument function that calls source once per invoke and picks the result by kind. Kinds 0
 * and 1 discard the source's value and return Boolean.TRUE, while any other kind, negatives
 * included, returns clampedFloat(). The inner switches give the same result in every arm, so only
 * the outer split between 0 or 1 and the rest matters.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClampedValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 source;

    public ClampedValueProvider(int kind, Function0 source) {
        // Arity 0 given to Lambda matches Function0.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean result;
                switch (kind) {
                    case 0:
                        source.invoke();
                        result = Boolean.TRUE;
                        break;
                    default:
                        source.invoke();
                        result = Boolean.TRUE;
                        break;
                }
                return result;
            }
            case 1: {
                Boolean result;
                switch (kind) {
                    case 0:
                        source.invoke();
                        result = Boolean.TRUE;
                        break;
                    default:
                        source.invoke();
                        result = Boolean.TRUE;
                        break;
                }
                return result;
            }
            case 2: {
                return clampedFloat();
            }
            default: {
                return clampedFloat();
            }
        }
    }

    public final Float clampedFloat() {
        switch (kind) {
            case 2:
                // The source must yield a Number or the cast throws ClassCastException; its
                // floatValue, e.g. 3.0f from an Integer 3, goes to VelocityMath.clamp with bounds
                // 0.0f and 1.0f for every kind.
                return VelocityMath.clamp(((Number) source.invoke()).floatValue(), 0.0f, 1.0f);
            default:
                return VelocityMath.clamp(((Number) source.invoke()).floatValue(), 0.0f, 1.0f);
        }
    }
}
