/*
 * ComputedValue that delegates compute to a stored Function1, which the constructor always sets to
 * FunctionNoop.INSTANCE. Equality, hashing and toString depend only on that function, so any two
 * instances built here compare equal and share a hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ComputedValue {
    public final Function1 compute;

    public ComputedValueHolder() {
        FunctionNoop noop = FunctionNoop.INSTANCE;
        this.compute = noop;
    }

    @Override
    public final Object compute(BoxedScope boxedScope) {
        // Passes the scope straight to the function and returns whatever it returns.
        return this.compute.invoke(boxedScope);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        if (KotlinIntrinsics.areEqual(this.compute, ((ComputedValueHolder) other).compute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
