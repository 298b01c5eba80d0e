package unnamed;

public final class ConditionLambda extends LambdaBase implements SuspendFunction {
    public final int kind;
    public final ControlledComponent owner;

    public ConditionLambda(ControlledComponent owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 sends a signal on the owner's channel, doing nothing if there is no channel. Any
     * other kind reports whether the owner is no longer active.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        ControlledComponent owner = this.owner;
        switch (kind) {
            case 0:
                EventChannel channel = owner.eventChannel;
                if (channel != null) {
                    channel.send(SignalEvent.INSTANCE);
                }
                return UnitValue.INSTANCE;
            default:
                return Boolean.valueOf(!owner.isActive());
        }
    }
}
