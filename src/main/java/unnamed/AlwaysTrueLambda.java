/*
 * A shared one-argument Kotlin lambda, reached through INSTANCE, that casts its input to
 * FilterItem and returns true for every such item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueLambda extends Lambda implements Function1 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda(1);

    public AlwaysTrueLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object input) {
        FilterItem it = (FilterItem) input;
        return Boolean.TRUE;
    }
}
