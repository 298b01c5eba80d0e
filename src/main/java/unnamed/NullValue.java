package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Shared instance whose call always yields null.
 */
public final class NullValue extends Lambda implements sr1 {
    public static final NullValue NULL = new NullValue(0);

    @Override
    public final Object c() {
        return null;
    }

    public NullValue(int i) {
        super(i);
    }
}
