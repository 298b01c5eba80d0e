package unnamed;

/**
 * Static defaults: a local value whose default is true (the default factory's kind 5) and a 48 by
 * 48 size.
 */
public abstract class DefaultContentPadding {
    public static final LocalValue padding;
    public static final long size;

    static {
        DefaultValueFactory defaultValueFactory = DefaultValueFactory.KIND_5;
        padding = new LocalValue(defaultValueFactory);
        // The same value is used for both dimensions, giving a square size.
        float f = 48;
        size = Defaults.size(f, f);
    }
}
