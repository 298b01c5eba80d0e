package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's equality and null checks under the names the callers use (kotlin.jvm.internal.Intrinsics). */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void verify(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
