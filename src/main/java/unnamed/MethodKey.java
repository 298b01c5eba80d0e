/*
 * A map key that pairs a reflected Method with a parameter index and makes the method accessible
 * on construction. Equality and hashing use only the method's name and the index, so same-named
 * overloads give equal keys.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int parameterIndex;

    public MethodKey(Method method, int parameterIndex) {
        this.parameterIndex = parameterIndex;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        return this.parameterIndex == methodKey.parameterIndex && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // Example: a name hash h with index 2 gives h + 62. This agrees with equals, since both
        // use the same two parts.
        return this.method.getName().hashCode() + (this.parameterIndex * 31);
    }
}
