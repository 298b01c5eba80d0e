/*
 * Routes null-parameter, null-expression and equality checks to Kotlin's Intrinsics, so Java
 * callers can use them under several names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null and equality checks under the names the callers use (kotlin.jvm.internal.Intrinsics). */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, with paramName in the message; checkParameter below runs the same
     * check.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * The same check for an expression's result, with expression in the message.
     */
    public static void checkExpressionIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * True when both are null or when first.equals(second) holds.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
