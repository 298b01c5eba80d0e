package unnamed;

/**
 * Composable lambda that forwards its captured slot arguments to
 * {@link SlotComposables#slotContent}.
 */
public final class ComposableContentWrapper extends LambdaBase implements ComposeFunction {
    public final int variant;
    public final ContextAdapter state;
    public final SlotColors colors;
    public final SlotTypography typography;
    public final SlotShapes shapes;
    public final ClickHandler content;
    public final ClickHandler header;
    public final ClickHandler footer;
    public final ClickHandler actions;
    public final ClickHandler overlay;
    public final int flags;
    public final int modifierBits;

    public ComposableContentWrapper(ContextAdapter state, SlotColors colors, SlotTypography typography, SlotShapes shapes,
                                    ClickHandler content, ClickHandler header, ClickHandler footer, ClickHandler actions,
                                    ClickHandler overlay, int flags, int modifierBits, int variant)  {
        super(2);
        this.variant = variant;
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.overlay = overlay;
        this.flags = flags;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CoroutineState coroutineState = CoroutineState.INSTANCE;
        // All variants behave the same way, each rendering once and returning the unit state.
        switch (this.variant) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
            case 1:
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return coroutineState;
        }
    }

    public final void render(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                SlotComposables.slotContent(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
            case 1:
                SlotComposables.slotContent(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
            default:
                SlotComposables.slotContent(
                        this.state, this.colors, this.typography, this.shapes, this.content, this.header, this.footer, this.actions, this.overlay, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.modifierBits);
                break;
        }
    }
}
