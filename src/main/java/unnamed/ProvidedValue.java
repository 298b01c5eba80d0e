/*
 * Holds one value supplied for a key, with its source and flags; isPending starts true and is the
 * only mutable field. getValue yields null for provider-backed entries and otherwise requires a
 * stored non-null value.
 */
package unnamed;

public final class ProvidedValue {
    public final ValueKey key;
    public final boolean isFromProvider;
    public final ValueSource2 valueSource;
    public final boolean isOptional;
    public final Object value;
    public boolean isPending = true;

    public ProvidedValue(ValueKey key, Object value, boolean isFromProvider, ValueSource2 valueSource, boolean isOptional) {
        this.key = key;
        this.isFromProvider = isFromProvider;
        this.valueSource = valueSource;
        this.isOptional = isOptional;
        this.value = value;
    }

    /**
     * For a non-provider entry with a null value an error is reported and throw null raises
     * NullPointerException, so the result is null only when isFromProvider is set.
     */
    public final Object getValue() {
        Object result;
        if (this.isFromProvider) {
            result = null;
        } else {
            result = this.value;
            if (result == null) {
                ErrorReporter.report("Unexpected form of a provided value");
                throw null;
            }
        }
        return result;
    }
}
