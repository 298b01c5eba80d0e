package unnamed;

/**
 * A coroutine body that writes one fixed float into the given mutable state.
 */
public final class FloatStateSetter extends y05 implements ComposeFunction {
    public final MutableLiveState $currentOffset;
    public final float $new;

    public FloatStateSetter(
            final float newValue, final MutableLiveState mutableState, final sn0 continuation) {
        super(2, continuation);
        this.$new = newValue;
        this.$currentOffset = mutableState;
    }

    @Override
    public final sn0 create(final Object obj, final sn0 continuation) {
        // Copies the captured value and state into a fresh instance for the new continuation.
        return new FloatStateSetter(this.$new, this.$currentOffset, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Each call builds a new instance through create and runs it at once.
        return ((FloatStateSetter) this.create((LaunchScope) obj, (sn0) obj2)).invokeSuspend(ResultUtils.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultChecks.throwOnFailure(obj);
        float defaultSize = ProgressIndicators.DefaultSize;
        Float float_ = (Float) this.$new;
        this.$currentOffset.setValue(float_);
        return ResultUtils.INSTANCE;
    }
}
