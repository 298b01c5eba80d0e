package unnamed;

/**
 * Calls OffsetComposables.render with the captured start offset and content.
 */
public final class ComposableLambdaWrapper extends LambdaBase implements SuspendFunction2 {
    public final SuspendFunction2 content;
    public final int flags;
    public final float startX;
    public final float startY;

    public ComposableLambdaWrapper(float startX, float startY, SuspendFunction2 content, int flags) {
        super(2);
        this.startX = startX;
        this.startY = startY;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Number) changed).intValue();
        float startX = this.startX;
        float startY = this.startY;
        SuspendFunction2 content = this.content;
        // Bit 0 is set in the captured flags before updateChangedFlags. The changed argument is
        // unboxed and ignored.
        OffsetComposables.render(startX, startY, content, composer, ComposeFlags.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
