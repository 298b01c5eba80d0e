package unnamed;

public final class ComposableContent2 extends LambdaBase implements ComposeFunction {
    public final long $duration;
    public final SuspendFunction $border;
    public final ShapeSpec $shape;
    public final ComposeModifier $outerModifier;
    public final float $dashWidth;
    public final ClickHandler $bright_Color;
    public final DashSpec $dashSize;
    public final long $darkColor;
    public final long $borderColor;
    public final float $elevation;
    public final ComposeFunction $onClick;
    public final LaunchScope $contentPadding;
    public final SuspendFunction3 $content;

    public ComposableContent2(long duration, SuspendFunction border, ShapeSpec shape, ComposeModifier outerModifier, float dashWidth, ClickHandler bright_Color, DashSpec dashSize, long darkColor, long borderColor, float elevation, ComposeFunction onClick, LaunchScope contentPadding, SuspendFunction3 content) {
        super(2);
        this.$duration = duration;
        this.$border = border;
        this.$shape = shape;
        this.$outerModifier = outerModifier;
        this.$dashWidth = dashWidth;
        this.$bright_Color = bright_Color;
        this.$dashSize = dashSize;
        this.$darkColor = darkColor;
        this.$borderColor = borderColor;
        this.$elevation = elevation;
        this.$onClick = onClick;
        this.$contentPadding = contentPadding;
        this.$content = content;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer = (ComposerApi) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerRuntime runtime = (ComposerRuntime) composer;
            if (runtime.isSkipping()) {
                runtime.skipToGroupEnd();
                return CoroutineState.INSTANCE;
            }
        }
        androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.d.c, null, false, LambdaFactory.rememberLambda(composer, 2008499679, new ComposableContentBody(this.$duration, this.$border, this.$shape, this.$outerModifier, this.$dashWidth, this.$bright_Color, this.$dashSize, this.$darkColor, this.$borderColor, this.$elevation, this.$onClick, this.$contentPadding, this.$content)), composer, 3078, 6);
        return CoroutineState.INSTANCE;
    }
}
