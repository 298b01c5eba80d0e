package unnamed;

public abstract class Defaults3 {
    /**
     * Built once, when the class is initialised, from the default factory and policy.
     */
    public static final LocalValue defaultStyle;

    static {
        DefaultFactories factory = DefaultFactories.DEFAULT_VALUE;
        ValuePolicy policy = ValuePolicy.DEFAULT;
        defaultStyle = new LocalValue(policy, factory);
    }
}
