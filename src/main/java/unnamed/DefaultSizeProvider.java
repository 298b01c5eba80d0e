/*
 * Zero-argument function whose shared DEFAULT instance returns a new random Integer on each call.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class DefaultSizeProvider extends Lambda implements Function0 {
    public static final DefaultSizeProvider DEFAULT = new DefaultSizeProvider(0);

    public DefaultSizeProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
        // Integer.MAX_VALUE (2147483647) without overflow.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }
}
