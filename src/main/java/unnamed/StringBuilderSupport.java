package unnamed;

/**
 * Shared tails of generated toString bodies: append the last value and the closing text.
 */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    /**
     * The result is the builder's whole text. The builder keeps what was appended and can be used
     * again.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
