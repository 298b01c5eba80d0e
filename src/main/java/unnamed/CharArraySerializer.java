/*
 * Serializes a char array element by element through an ElementEncoder, with one shared instance
 * built on CharElementSerializer. sizeOf reports the array length; encodeContent writes the first
 * size chars, each preceded by its element index.
 */
package unnamed;

public final class CharArraySerializer extends ArraySerializerBase {
    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharElementSerializer.INSTANCE);

    public CharArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override // unnamed.ArraySerializerBase
    public final int sizeOf(Object value) {
        char[] chars = (char[]) value;
        Checks.checkNotNullParameter(chars, "<this>");
        return chars.length;
    }

    @Override // unnamed.ArraySerializerBase
    public final void encodeContent(ElementEncoder encoder, Object value, int size) {
        char[] chars = (char[]) value;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(chars, "content");
        // size must not exceed chars.length, or the array read throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            char c = chars[index];
            ArrayDescriptor descriptor = this.descriptor;
            Checks.checkNotNullParameter(descriptor, "descriptor");
            // Each index is announced before its value, so {'a','b'} gives the encoder index 0,
            // 'a', index 1, 'b'.
            encoder.beginElement(descriptor, index);
            encoder.encodeChar(c);
        }
    }
}
