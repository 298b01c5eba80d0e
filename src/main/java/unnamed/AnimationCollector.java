/*
 * Coroutine body that, given a StateScope, restarts the animation of that scope's
 * AnimatedValueHolder from its current value over a fixed duration. create copies the duration
 * into a fresh instance and stores the scope as state. invoke builds one such instance and runs
 * invokeSuspend once. That call never suspends and returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class AnimationCollector extends ContinuationImpl implements Function2 {
    /**
     * Set by create to the StateScope argument. invokeSuspend casts it back, so it must be a
     * StateScope by then.
     */
    public Object state;
    public final long durationMillis;

    public AnimationCollector(long j, Continuation continuation) {
        super(continuation);
        this.durationMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnimationCollector collector = new AnimationCollector(durationMillis, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimationCollector collector = (AnimationCollector) create((StateScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // Rethrows if the resumed result is a failure, so no animation starts in that case.
        ResultKt.throwOnFailure(state);
        AnimatedValueHolder holder = ((StateScope) this.state).holder;
        // Passes holder.current as the starting value, together with the duration copied in by
        // create.
        AnimatedValueHolder.animate(holder, holder.current, durationMillis, 1);
        return Unit.INSTANCE;
    }
}
