/*
 * Abstract access to message fields by raw offset, with one shared safe and one shared unsafe
 * instance. clearField and getObjectList take the offset first, but putObject takes the target
 * first.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccess {
    public static final SafeFieldAccess safeAccess = new SafeFieldAccess();
    public static final UnsafeFieldAccess unsafeAccess = new UnsafeFieldAccess();

    public abstract void clearField(long fieldOffset, Object message);

    public abstract void putObject(Object target, long fieldOffset, Object fieldValue);

    public abstract List getObjectList(long fieldOffset, Object message);
}
