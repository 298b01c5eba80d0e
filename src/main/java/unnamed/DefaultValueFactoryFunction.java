/*
 * Zero-argument Kotlin function that returns a new DefaultValue on every invoke. INSTANCE passes 0
 * as the Lambda arity.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultValueFactoryFunction extends Lambda implements Function0 {
    public static final DefaultValueFactoryFunction INSTANCE = new DefaultValueFactoryFunction(0);

    public DefaultValueFactoryFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new DefaultValue();
    }
}
