/*
 * Zero-argument callback over a ControlledComponent whose result depends on kind: kind 0 sends a
 * SignalEvent through the owner's event channel, any other kind reports whether the owner is
 * inactive.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConditionLambda extends Lambda implements Function0 {
    public final int kind;
    public final ControlledComponent owner;

    public ConditionLambda(ControlledComponent owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ControlledComponent owner = this.owner;
        switch (kind) {
            case 0:
                EventChannel channel = owner.eventChannel;
                // With no channel nothing is sent, but Unit is still returned.
                if (channel != null) {
                    channel.send(SignalEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Returns a Boolean, not Unit: true when isActive is false.
                return Boolean.valueOf(!owner.isActive());
        }
    }
}
