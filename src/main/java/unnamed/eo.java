/*
 * Firebase ObjectEncoder offered as the single INSTANCE; its static initializer builds a
 * FieldDescriptor named clientMetrics when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class eo implements ObjectEncoder {
    public static final eo INSTANCE = new eo();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object context) {
        k60.o(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
