/*
 * One-argument lambda whose result depends on kind. Kind 0 returns a new DisposeHandle bound to
 * the owner, and any other kind calls the owner's handleTap and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateFactoryLambda extends Lambda implements Function1 {
    public final int kind;
    public final InteractionController owner;

    public StateFactoryLambda(InteractionController owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        DisposeHandle handle;
        // Every value other than 0, including negative values, takes the default branch, so only
        // kind 0 produces a handle.
        switch (this.kind) {
            case 0: {
                handle = new DisposeHandle(this.owner, 6);
                break;
            }
            default: {
                this.owner.handleTap();
                return Unit.INSTANCE;
            }
        }

        return handle;
    }
}
