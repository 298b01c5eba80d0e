/*
 * Runs a text transformation and checks its offset mapping in both directions, throwing
 * IllegalStateException with the bad mapping in the message if any checked offset lands outside
 * the other text.
 */
package unnamed;

public abstract class TextTransformUtils {
    /**
     * Identity mapping for zero-length text on both sides.
     */
    public static final OffsetMappingWithLength EMPTY = new OffsetMappingWithLength(OffsetMappings.IDENTITY, 0, 0);

    /**
     * Accepts i in [0, i2] inclusive, so the end offset of the other text counts as valid.
     */
    public static final void checkOriginalToTransformed(int i, int i2, int i3) {
        if (i < 0 || i > i2) {
            StringBuilder message = new StringBuilder().append("OffsetMapping.originalToTransformed").append(" returned invalid mapping: ").append(i3).append(" -> ").append(i).append(" is not in range of transformed text [0, ").append(i2).append(']');
            throw new IllegalStateException(message.toString().toString());
        }
    }

    public static final void checkTransformedToOriginal(int i, int i2, int i3) {
        if (i < 0 || i > i2) {
            StringBuilder message = new StringBuilder().append("OffsetMapping.transformedToOriginal").append(" returned invalid mapping: ").append(i3).append(" -> ").append(i).append(" is not in range of original text [0, ").append(i2).append(']');
            throw new IllegalStateException(message.toString().toString());
        }
    }

    public static final TransformedText transformText(TextStyleHolder styleHolder, AnnotatedString annotatedString) {
        TransformedText transformed = styleHolder.applyTransformation(annotatedString);
        OffsetMapping offsetMapping = transformed.offsetMapping;
        int length = annotatedString.text.length();
        int length2 = transformed.text.text.length();
        // Only offsets 0 to 99 and the final length are probed; for a 3-character original shown
        // as 5 characters, offsets 0, 1, 2 and 3 must map into [0, 5].
        int min = Math.min(length, 100);
        for (int i = 0; i < min; i++) {
            checkOriginalToTransformed(offsetMapping.originalToTransformed(i), length2, i);
        }
        checkOriginalToTransformed(offsetMapping.originalToTransformed(length), length2, length);
        // Likewise, for that example, transformed offsets 0 to 4 and 5 must map into [0, 3].
        int min2 = Math.min(length2, 100);
        for (int i2 = 0; i2 < min2; i2++) {
            checkTransformedToOriginal(offsetMapping.transformedToOriginal(i2), length, i2);
        }
        checkTransformedToOriginal(offsetMapping.transformedToOriginal(length2), length, length2);
        // The result carries the checked mapping with both text lengths attached.
        return new TransformedText(transformed.text, new OffsetMappingWithLength(offsetMapping, annotatedString.text.length(), transformed.text.text.length()));
    }
}
