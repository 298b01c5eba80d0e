/*
 * Coroutine block that writes one captured float into a Compose MutableState. create copies the
 * captured value and state into a fresh instance bound to the given continuation. invoke builds
 * such an instance and runs it at once with ResultUtils.INSTANCE as its incoming result.
 * invokeSuspend rethrows a failed result before it touches the state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FloatStateSetter extends y05 implements Function2 {
    public final MutableState $currentOffset;
    public final float $new;

    public FloatStateSetter(
            final float newValue, final MutableState mutableState, final Continuation continuation) {
        // Arity 2 matches Function2's two arguments, a scope and a continuation.
        super(2, continuation);
        this.$new = newValue;
        this.$currentOffset = mutableState;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new FloatStateSetter(this.$new, this.$currentOffset, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((FloatStateSetter) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ResultUtils.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        float defaultSize = ProgressIndicators.DefaultSize;
        // The float is boxed because MutableState.setValue takes an object.
        Float float_ = (Float) this.$new;
        this.$currentOffset.setValue(float_);
        return ResultUtils.INSTANCE;
    }
}
