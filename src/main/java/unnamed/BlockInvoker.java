/*
 * A one-argument Kotlin function whose body is chosen by variant. In variant 0 it takes an
 * ElementBuilder and checks it is non-null, with subject as the message. It then wraps block, a
 * Function0, in a PositionalThresholdProvider and then a ContextAdapter, adds that under
 * ElementKinds.PRIMARY, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockInvoker extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object subject;
    public final Object block;

    /**
     * secondaryNum becomes variant, block2 is stored as subject and obj as block, so the argument
     * order does not follow the field order.
     */
    public BlockInvoker(int secondaryNum, Object block2, Object obj) {
        super(1);
        this.variant = secondaryNum;
        this.subject = block2;
        this.block = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object blockValue = this.block;
        Object subjectValue = this.subject;
        switch (i) {
            case 0:
                ElementBuilder builder = (ElementBuilder) obj;
                Checks.requireNonNull(builder, (String) subjectValue);
                PositionalThresholdProvider positionalThresholdProvider = new PositionalThresholdProvider((Function0) blockValue, 0);
                ElementKind kind = ElementKinds.PRIMARY;
                ContextAdapter contextAdapter = new ContextAdapter(null, positionalThresholdProvider);
                ElementBuilderImpl builderImpl = (ElementBuilderImpl) builder;
                builderImpl.addElement(kind, contextAdapter);
                return Unit.INSTANCE;
            default:
                ContentScope scope = (ContentScope) obj;
                ((ScopeOwner) subjectValue).getClass();
                throw null;
        }
    }
}
