package unnamed;

import androidx.camera.core.Logger;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.jvm.functions.Function2;

/** Library calls that the decompiled files make under these names, each handed on to the library. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void applySetter(Composer composer, Object value, Function2 setter) {
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }

    public static Animatable animatableOf(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }

    public static ParcelableSnapshotMutableFloatState createFloatState(float value) {
        return (ParcelableSnapshotMutableFloatState) PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static long cornerRadius(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    public static void throwIllegalStateException(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Logger.e(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Logger.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Logger.w(tag, message, throwable);
    }
}
