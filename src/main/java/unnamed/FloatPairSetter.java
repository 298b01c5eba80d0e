/*
 * Two-argument callback that copies a pair of numbers into a StateHolder's PairState and records
 * the first number in a FloatRef that callers can share. Both arguments are cast to Number, so any
 * other type throws ClassCastException. The first value goes to state.first and the second to
 * state.second. target.element always ends up equal to the first value. variant is fixed at
 * construction, and both branches carry out the same steps.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

public final class FloatPairSetter extends Lambda implements Function2 {
    public final int variant;
    public final StateHolder holder;
    public final FloatRef target;

    public FloatPairSetter(StateHolder stateHolder, FloatRef floatHolder, int i) {
        super(2);
        this.variant = i;
        this.holder = stateHolder;
        this.target = floatHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit coroutineState = Unit.INSTANCE;
        StateHolder stateHolder = this.holder;
        FloatRef floatHolder = this.target;
        switch (this.variant) {
            case 0:
                // Example: invoke(2.5f, 7) sets first to 2.5, second to 7.0 and target.element to
                // 2.5. Code holding the same FloatRef then sees 2.5.
                float floatValue = ((Number) obj).floatValue();
                float secondValue = ((Number) obj2).floatValue();
                stateHolder.state.first.set(floatValue);
                stateHolder.state.second.set(secondValue);
                floatHolder.element = floatValue;
                return coroutineState;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                float secondValue2 = ((Number) obj2).floatValue();
                stateHolder.state.first.set(floatValue2);
                stateHolder.state.second.set(secondValue2);
                floatHolder.element = floatValue2;
                return coroutineState;
        }
    }
}
