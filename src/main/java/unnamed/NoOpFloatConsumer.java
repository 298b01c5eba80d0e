package unnamed;

public final class NoOpFloatConsumer extends LambdaBase implements ClickHandler {
    public static final NoOpFloatConsumer INSTANCE = new NoOpFloatConsumer(1);

    public NoOpFloatConsumer(int i) {
        super(i);
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return CoroutineState.INSTANCE;
    }
}
