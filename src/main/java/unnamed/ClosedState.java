/*
 * Provides one shared closed-state object, created once in the static initializer, whose string
 * form is "Closed".
 */
package unnamed;

public final class ClosedState extends CloseState {
    public static final ClosedState INSTANCE;

    @Override
    public final String toString() {
        return "Closed";
    }

    static {
        ClosedState instance = new ClosedState();
        INSTANCE = instance;
    }
}
