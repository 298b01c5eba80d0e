/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics, several of them under more than one name,
 * plus androidx Preconditions.checkState; none keeps state. Methods in the same group behave the
 * same, so a caller may use any of them.
 */
package unnamed;

import androidx.core.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null and equality checks under the names the callers use (kotlin.jvm.internal.Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null; otherwise it has no
        // effect.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void notNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void v(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Same null test, with the message naming the expression whose result was null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException with no message when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void ensure(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        // Throws NullPointerException carrying message when value is null.
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, one null is unequal, otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the lateinit property; it
        // never returns.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void a0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String stringPlus(String self, Object other) {
        // Both sides go through String.valueOf, so a null self or other appears as the text
        // "null".
        return Intrinsics.stringPlus(self, other);
    }

    /** CameraX's state check (androidx.core.util.Preconditions). */
    public static void checkState(boolean expression, String message) {
        // Throws IllegalStateException with message when expression is false.
        Preconditions.checkState(expression, message);
    }
}
