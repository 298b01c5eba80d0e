/*
 * Implements Callback with a noOp method that does nothing when called.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    @Override
    public final void noOp() {

    }
}
