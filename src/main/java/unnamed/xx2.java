package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the name its callers use. */
public final class xx2 {
    private xx2() {
    }

    /**
     * True when both are null or first.equals(second).
     */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void v(Object value, String name) {
        // Throws when value is null, naming the parameter name.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
