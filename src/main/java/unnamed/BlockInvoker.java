package unnamed;

/**
 * Runs one of two bodies chosen by variant. Only variant 0 returns normally.
 */
public final class BlockInvoker extends LambdaBase implements ClickHandler {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object subject;
    public final Object block;

    /**
     * The argument order differs from the field names: block2 is stored as subject and obj is
     * stored as block.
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
                // In variant 0, subject is cast to String and used as the message for the non-null
                // check on the builder. block must be a SuspendFunction.
                Checks.requireNonNull(builder, (String) subjectValue);
                PositionalThresholdProvider positionalThresholdProvider = new PositionalThresholdProvider((SuspendFunction) blockValue, 0);
                ElementKind kind = ElementKinds.PRIMARY;
                ContextAdapter contextAdapter = new ContextAdapter(null, positionalThresholdProvider);
                ElementBuilderImpl builderImpl = (ElementBuilderImpl) builder;
                builderImpl.addElement(kind, contextAdapter);
                return CoroutineState.INSTANCE;
            default:
                ContentScope scope = (ContentScope) obj;
                ((ScopeOwner) subjectValue).getClass();
                throw null;
        }
    }
}
