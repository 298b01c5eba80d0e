/*
 * Combines a coroutine scope with a channel sender, so one object can supply a coroutine context
 * and also send to the channel. getCoroutineContext reads the scope. closeWithCause, send and
 * trySend pass their arguments to the channel and return whatever it returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelScopeDelegate implements CoroutineScope, ChannelSender {
    public final ChannelSender channel;
    public final CoroutineScope scope;

    public ChannelScopeDelegate(CoroutineScope scope, ChannelImpl channel) {
        Checks.checkNotNullParameter(scope, "scope");
        Checks.checkNotNullParameter(channel, "channel");
        this.channel = channel;
        this.scope = scope;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final boolean closeWithCause(Throwable cause) {
        return this.channel.closeWithCause(cause);
    }

    @Override
    public final Object send(Object value, Continuation completion) {
        return this.channel.send(value, completion);
    }

    @Override
    public final Object trySend(Object value) {
        return this.channel.trySend(value);
    }
}
