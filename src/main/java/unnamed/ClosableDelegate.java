/*
 * Adapts a ReleasableResource to Releasable by forwarding close() to the wrapped resource.
 */
package unnamed;

public final class ClosableDelegate implements Releasable {
    public final ReleasableResource delegate;

    public ClosableDelegate(ReleasableResource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }
}
