/*
 * One-argument function object whose body is chosen by the caseId fixed at construction, with
 * captured holding the object that body works on. Some cases run a side effect and return Unit:
 * emitting a line confirmation, setting a streaming flag, disposing or cancelling, or filling a
 * serial descriptor builder. The others return a string: an element or map entry rendered with a
 * self-reference guard, an enum element description, or a substring.
 */
package unnamed;
import kotlin.Unit;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.draronex.pasbanguard.data.Inspection.InspectionLineConfirmData;
import com.draronex.pasbanguard.data.Inspection.InspectionLineItems;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.ClassReference;

public final class CaseDispatchLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Object captured;

    public CaseDispatchLambda(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    // Several lambda bodies share this class; caseId selects which one runs.
    @Override
    public final Object invoke(Object p1) {
        Unit coroutineState = Unit.INSTANCE;
        switch (this.caseId) {
            // Case 0 casts the argument to Number, so a non-number fails with ClassCastException,
            // but its value is not used.
            case 0:
                ((Number) p1).intValue();
                // Emits a confirmation marked true for the captured line's id into the shared
                // lineConfirmState.
                InspectionViewModel2.lineConfirmState.emit(new InspectionLineConfirmData(((InspectionLineItems) this.captured).getInspectionLineId(), true));
                break;
            case 1: {
                CameraStreamState streamState = (CameraStreamState) p1;
                CaptureController captureController = (CaptureController) this.captured;
                // The flag becomes true only for STREAMING; any other state, null included, sets
                // it to false.
                captureController.isStreaming.setValue(Boolean.valueOf(streamState == CameraStreamState.STREAMING));
                break;
            }
            case 2:
                // Renders one element of the captured collection; an element that is the
                // collection itself prints as (this Collection), so printing does not recurse into
                // itself.
                return p1 == (Collection) this.captured ? "(this Collection)" : String.valueOf(p1);
            case 3: {
                Map.Entry entry = (Map.Entry) p1;
                Checks.checkNotNullParameter(entry, "it");
                MapBase mapBase = (MapBase) this.captured;
                // getClass() is called only for its effect: it throws NullPointerException when
                // captured is null.
                mapBase.getClass();
                Object key = entry.getKey();
                // Key and value are each replaced by (this Map) when they are the captured map
                // itself, so an entry k to that map renders as k=(this Map), and a plain entry
                // renders as k=v.
                StringBuilder append = new StringBuilder().append(key == mapBase ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                if (value == mapBase) {
                    value = "(this Map)";
                }
                return append.append(value).toString();
            }
            default: {
                // Reached for caseId 4 and for any id without its own label. The argument indexes
                // both element arrays, so an out-of-range index throws. Example: index 0 with name
                // color and serial name Rgb gives color: Rgb.
                int intValue = ((Number) p1).intValue();
                EnumDescriptor enumDescriptor = (EnumDescriptor) this.captured;
                return new StringBuilder().append(enumDescriptor.elementNames[intValue]).append(": ").append(enumDescriptor.elementDescriptors[intValue].serialName()).toString();
            }
            case 5: {
                IntRange it = (IntRange) p1;
                Checks.checkNotNullParameter(it, "it");
                // Returns the characters of captured covered by the range, both ends inclusive;
                // for example "abcdef" with 1..3 gives "bcd".
                return StringsKt.substring((CharSequence) this.captured, it);
            }
            case 6: {
                Throwable throwable = (Throwable) p1;
                // The inner switch tests caseId again: case 6 disposes the captured Disposable,
                // and case 7 falls to the inner default and cancels the captured
                // CancellationTokenSource. The throwable is ignored in both cases.
                switch (this.caseId) {
                    case 6:
                        ((Disposable) this.captured).dispose();
                        break;
                    default:
                        ((CancellationTokenSource) this.captured).cancel();
                        break;
                }
                break;
            }
            case 7: {
                Throwable throwable = (Throwable) p1;
                switch (this.caseId) {
                    case 6:
                        ((Disposable) this.captured).dispose();
                        break;
                    default:
                        ((CancellationTokenSource) this.captured).cancel();
                        break;
                }
                break;
            }
            case 8: {
                SerialDescriptorBuilder ba = (SerialDescriptorBuilder) p1;
                Checks.checkNotNullParameter(ba, "$this$buildSerialDescriptor");
                // Adds two elements in order: type, described as a string, and value, an open
                // polymorphic descriptor named after the simple name of the captured class
                // reference, such as kotlinx.serialization.Polymorphic<Shape>.
                SerialDescriptorBuilder.element(ba, "type", StringSerialization.INSTANCE);
                PolymorphicInfo nt = (PolymorphicInfo) this.captured;
                SerialDescriptorBuilder.element(ba, "value", SerialDescriptors.buildDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) nt.serializer).getSimpleName() + '>', PolymorphicKind.OPEN, new SerialDescriptor[0], SerializerBuiltins.EMPTY_BUILDER));
                SerialDescriptorImpl serialDescriptorImpl = nt.builder;
                Checks.checkNotNullParameter(serialDescriptorImpl, "<set-?>");
                // Last, the builder being filled takes the builder held by captured.
                ba.builder = serialDescriptorImpl;
                break;
            }
        }
        // Side-effect cases break out of the switch to reach this return of Unit, while string
        // cases return directly.
        return coroutineState;
    }
}
