package unnamed;

/**
 * Shared composable lambdas built once, each with a fixed key.
 */
public abstract class ComposableSingletons2 {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    public static final ComposableLambdaImpl lambda4;

    static {
        ZeroFunction2 zeroFunction2 = ZeroFunction2.FIRST;
        Object a = ComposableSingletonsHolder.INSTANCE;
        lambda1 = new ComposableLambdaImpl(-1436607670, zeroFunction2, false);
        lambda2 = new ComposableLambdaImpl(928646523, OneFunction2.FIRST, false);
        lambda3 = new ComposableLambdaImpl(2041627963, OneFunction2.SECOND, false);
        lambda4 = new ComposableLambdaImpl(-333910753, ZeroFunction2.SECOND, false);
    }
}
