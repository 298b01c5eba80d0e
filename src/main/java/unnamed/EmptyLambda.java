package unnamed;

public final class EmptyLambda extends LambdaBase implements SuspendFunction {
    /**
     * Shared instance whose invoke does nothing but return CoroutineState.INSTANCE.
     */
    public static final EmptyLambda EMPTY = new EmptyLambda(0);

    @Override
    public final Object invoke() {
        return CoroutineState.INSTANCE;
    }

    public EmptyLambda(int i) {
        super(i);
    }
}
