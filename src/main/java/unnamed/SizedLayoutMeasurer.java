package unnamed;

/**
 * Reports a fixed width and height and hands all measurement to a delegate built on the same size.
 */
public final class SizedLayoutMeasurer implements TextLayoutMeasurer {
    public final TextMeasurerDelegate delegate;
    public final int height;
    public final int width;

    public SizedLayoutMeasurer(int i, int i2, p81 config) {
        this.width = i;
        this.height = i2;
        this.delegate = new TextMeasurerDelegate(new FixedSizeLayout(i, i2, config));
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final TextMeasureInput measureTarget(long j, TextMeasureInput textMeasureInput, TextMeasureInput textMeasureInput2, TextMeasureInput textMeasureInput3) {
        return this.delegate.measureTarget(j, textMeasureInput, textMeasureInput2, textMeasureInput3);
    }

    @Override
    public final TextMeasureInput measureFallback(long j, TextMeasureInput textMeasureInput, TextMeasureInput textMeasureInput2, TextMeasureInput textMeasureInput3) {
        return this.delegate.measureFallback(j, textMeasureInput, textMeasureInput2, textMeasureInput3);
    }
}
