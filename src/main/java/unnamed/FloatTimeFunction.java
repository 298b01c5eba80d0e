/*
 * Contract for computing a float value at a given long time within a supplied time context.
 */
package unnamed;

public interface FloatTimeFunction {
    float valueAt(long time, TimeContext timeContext);
}
