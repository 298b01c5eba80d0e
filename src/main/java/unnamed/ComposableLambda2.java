package unnamed;

/**
 * Calls BarComposables.render again with the captured modifier, anchors, content and slots.
 */
public final class ComposableLambda2 extends LambdaBase implements SuspendFunction2 {
    public final ModifierChain modifier;
    public final long startAnchor;
    public final long endAnchor;
    public final ComposableContentFn content;
    public final SuspendFunction2 first;
    public final SuspendFunction2 second;
    public final int flags;

    public ComposableLambda2(ModifierChain modifier, long startAnchor, long endAnchor, ComposableContentFn content, SuspendFunction2 first, SuspendFunction2 second, int flags) {
        super(2);
        this.modifier = modifier;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.content = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Number) changed).intValue();
        ModifierChain modifier = this.modifier;
        long startAnchor = this.startAnchor;
        long endAnchor = this.endAnchor;
        ComposableContentFn content = this.content;
        SuspendFunction2 first = this.first;
        SuspendFunction2 second = this.second;
        // Bit 0 is set in the captured flags before updateChangedFlags. The changed argument is
        // unboxed and then ignored.
        int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
        BarComposables.render(modifier, startAnchor, endAnchor, content, first, second, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
