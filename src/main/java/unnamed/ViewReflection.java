package unnamed;

import android.view.View;
import java.lang.reflect.Field;

/**
 * ViewCompat's reflective handle on View.mAccessibilityDelegate (null where the platform has no
 * such field or denies access).
 */
public final class ViewReflection {
    public static final Field FIELD = lookup();

    private static Field lookup() {
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private ViewReflection() {
    }
}
