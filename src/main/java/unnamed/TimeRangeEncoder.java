/*
 * Firebase object encoder that writes a TimeWindow as two fields, startMs and endMs. The static
 * initializer creates the shared INSTANCE and builds both field descriptors once, passing 1 and 2
 * to StringFormatter.withTag. encode casts its arguments to a TimeWindow and an
 * ObjectEncoderContext, then adds the start time and the end time, in that order.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE;

    static {
        final TimeRangeEncoder objectEncoder = new TimeRangeEncoder();
        INSTANCE = objectEncoder;
        FieldDescriptor.Builder startMsField = FieldDescriptor.builder("startMs");
        FieldDescriptor startMsWithTag = StringFormatter.withTag(1, startMsField);
        // The descriptors are assigned here even though they are declared further down; Java
        // allows this because they are assigned, not read, before their declaration.
        START_MS_FIELD = startMsWithTag;
        FieldDescriptor.Builder endMsField = FieldDescriptor.builder("endMs");
        FieldDescriptor endMsWithTag = StringFormatter.withTag(2, endMsField);
        END_MS_FIELD = endMsWithTag;
    }

    public static final FieldDescriptor START_MS_FIELD;
    public static final FieldDescriptor END_MS_FIELD;

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // Passing anything other than a TimeWindow and an ObjectEncoderContext throws
        // ClassCastException here.
        TimeWindow timeRange = (TimeWindow) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(START_MS_FIELD, timeRange.getStartMs());
        objectEncoderContext.add(END_MS_FIELD, timeRange.getEndMs());
    }
}
