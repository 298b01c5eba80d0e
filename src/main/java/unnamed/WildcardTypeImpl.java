/*
 * Serializable WildcardType whose bounds are stored in canonical form. The constructor accepts
 * exactly one upper bound and at most one lower bound; with a lower bound the upper must be
 * Object, giving "? super T", otherwise the upper bound gives "? extends T" or, for Object, "?".
 * Equality is checked against any WildcardType through TypeUtil.isEqual.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType, Serializable {

    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Both checks run before any bound is read, so an empty upper-bounds array is rejected
        // here rather than by an index error.
        ArgumentChecks.check(lowerBounds.length <= 1);
        ArgumentChecks.check(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            // getClass rejects a null bound with NullPointerException, and primitive types are
            // rejected next.
            lowerBounds[0].getClass();
            TypeUtil.checkNotPrimitive(lowerBounds[0]);
            ArgumentChecks.check(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtil.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            upperBounds[0].getClass();
            TypeUtil.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtil.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array on each call, so callers cannot alter the stored bound.
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        // The shared empty array is returned when there is no lower bound.
        return lowerBound != null
                ? new Type[]{lowerBound}
                : TypeUtil.EMPTY_TYPES;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
                && TypeUtil.isEqual(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // Example: for "?" (upper bound Object, no lower bound) this is (Object.class.hashCode() +
        // 31) ^ 1; a lower bound replaces the 1 with 31 plus its hash.
        return (upperBound.hashCode() + 31)
                ^ (lowerBound != null ? 31 + lowerBound.hashCode() : 1);
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + TypeUtil.typeToString(lowerBound);
        }
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + TypeUtil.typeToString(upperBound);
    }
}
