/*
 * Zero-argument function that returns, as a Boolean, the negation of ed3.b applied to the captured
 * long and 0L.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LongValue extends Lambda implements Function0 {
    public final long value;

    public LongValue(long j) {
        super(0);
        this.value = j;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!ed3.b(this.value, 0L));
    }
}
