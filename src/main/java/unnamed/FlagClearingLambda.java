/*
 * Zero-argument function that sets target.flag to false and returns Unit; every kind, 0 or
 * otherwise, does the same, so kind has no effect.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlagClearingLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Must be non-null when invoke runs; repeated calls keep writing false.
     */
    public final FlagOwner target;

    /**
     * Takes target before kind, the reverse of ClampedValueProvider; the differing types make a
     * swapped call fail to compile.
     */
    public FlagClearingLambda(FlagOwner target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                switch (kind) {
                    case 0:
                        target.flag = false;
                        break;
                    default:
                        target.flag = false;
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                switch (kind) {
                    case 0:
                        target.flag = false;
                        break;
                    default:
                        target.flag = false;
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
