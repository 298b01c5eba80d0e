package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null and equality checks under the names the callers use (kotlin.jvm.internal.Intrinsics). */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /**
     * checkNotNullParameter, checkParameter and v are one check: each throws NullPointerException
     * naming paramName when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void v(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * checkNotNullExpressionValue, u and checkValue throw NullPointerException quoting expression
     * when value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void u(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException with no name when value is null.
     */
    public static void s(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * areEqual and m treat two nulls as equal and otherwise use first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The forward arrow IconComposable draws (in place of the back arrow under "fa", and as its plain icon). */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        // Always the filled forward arrow; any mirroring for "fa" is left to the caller.
        return androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
