/*
 * Stores a value together with the hash it had when stored. checkNotMutated throws
 * IllegalStateException when the value's current hash differs from that stored hash.
 */
package unnamed;

public final class ImmutableDataGuard extends DataGuardBase {
    public final Object value;
    public final int expectedHash;

    public ImmutableDataGuard(Object value, int expectedHash) {
        this.value = value;
        this.expectedHash = expectedHash;
    }

    public final void checkNotMutated() {
        Object obj = this.value;
        // A null value counts as hash 0, so it passes only when expectedHash is 0.
        if ((obj != null ? obj.hashCode() : 0) != this.expectedHash) {
            String str = ("Data in DataStore was mutated but DataStore is only compatible with Immutable types.").toString();
            throw new IllegalStateException(str);
        }
    }
}
