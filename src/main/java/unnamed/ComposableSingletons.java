/*
 * Holds one shared composable lambda around ZeroFunction.INSTANCE, built once in the static
 * initializer and read by every caller.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl lambda1;

    static {
        ZeroFunction zeroFunction = ZeroFunction.INSTANCE;
        // Reading this static field forces ComposableSingletonsHolder to be initialized before the
        // lambda is built.
        Object a = ComposableSingletonsHolder.INSTANCE;
        lambda1 = new ComposableLambdaImpl(1046110620, false, zeroFunction);
    }
}
