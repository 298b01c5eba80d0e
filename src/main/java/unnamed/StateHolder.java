/*
 * Holds a single PairState, which FloatPairSetter writes both values into.
 */
package unnamed;

public final class StateHolder {
    public final PairState state;

    public StateHolder(PairState type) {
        this.state = type;
    }
}
