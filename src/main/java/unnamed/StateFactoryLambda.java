package unnamed;

public final class StateFactoryLambda extends LambdaBase implements ClickHandler {
    public final int kind;
    public final InteractionController owner;

    public StateFactoryLambda(InteractionController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(1);
    }

    /**
     * The argument is ignored. Kind 0 returns a fresh DisposeHandle on each call; any other kind
     * calls handleTap and returns CoroutineState.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        DisposeHandle handle;
        switch (this.kind) {
            case 0: {
                handle = new DisposeHandle(this.owner, 6);
                break;
            }
            default: {
                this.owner.handleTap();
                return CoroutineState.INSTANCE;
            }
        }

        return handle;
    }
}
