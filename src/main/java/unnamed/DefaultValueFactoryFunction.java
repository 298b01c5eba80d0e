package unnamed;

public final class DefaultValueFactoryFunction extends LambdaBase implements SuspendFunction {
    public static final DefaultValueFactoryFunction INSTANCE = new DefaultValueFactoryFunction(0);

    public DefaultValueFactoryFunction(int i) {
        super(i);
    }

    @Override
    public final Object create() {
        return new DefaultValue();
    }
}
