/*
 * Holds four shared composable lambdas, each built once at class load around a singleton body: the
 * FIRST and SECOND instances of ZeroFunction2 and OneFunction2. Callers read these static fields
 * instead of wrapping the bodies again.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons2 {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;

    public static final ComposableLambdaImpl lambda4;

    static {
        ZeroFunction2 zeroFunction2 = ZeroFunction2.FIRST;
        // Reading this static field initializes ComposableSingletonsHolder before any lambda is
        // created.
        Object a = ComposableSingletonsHolder.INSTANCE;
        lambda1 = new ComposableLambdaImpl(-1436607670, false, zeroFunction2);
        lambda2 = new ComposableLambdaImpl(928646523, false, OneFunction2.FIRST);
        lambda3 = new ComposableLambdaImpl(2041627963, false, OneFunction2.SECOND);
        lambda4 = new ComposableLambdaImpl(-333910753, false, ZeroFunction2.SECOND);
    }
}
