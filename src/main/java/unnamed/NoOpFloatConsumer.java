/*
 * Accepts a Number, reads its float value, discards it and returns Unit. Any other argument fails
 * the cast with ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpFloatConsumer extends Lambda implements Function1 {
    public static final NoOpFloatConsumer INSTANCE = new NoOpFloatConsumer(1);

    public NoOpFloatConsumer(int i) {
        super(i);
    }

    @Override // unnamed.ClickHandler
    public final Object invoke(Object value) {
        ((Number) value).floatValue();
        return Unit.INSTANCE;
    }
}
