/*
 * Singleton with one shared INSTANCE. Loading the class also builds a GmsLogger that is kept in no
 * field.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlKitImageUtils {
    public static final MlKitImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new MlKitImageUtils();
    }
}
