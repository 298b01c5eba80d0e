package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Shared tails of generated toString bodies and of proto field descriptors, as the callers use them.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Same as appendAndClose, except for a float value.
     */
    public static String format(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        // The tag is attached as an AtProtobuf property before the descriptor is built. Each call
        // builds a new descriptor.
        return builder.withProperty(new AtProtobuf().tag(tag).build()).build();
    }
}
