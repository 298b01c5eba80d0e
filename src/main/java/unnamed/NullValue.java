/*
 * Zero-argument function that returns null on every call; NULL is a shared instance with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValue extends Lambda implements Function0 {
    public static final NullValue NULL = new NullValue(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullValue(int i) {
        super(i);
    }
}
