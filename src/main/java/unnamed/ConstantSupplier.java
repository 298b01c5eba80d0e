/*
 * Zero-argument Kotlin function whose result is fixed by variant: variant 0 returns Boolean.FALSE
 * and any other value returns Unit. The two shared instances cover both results.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {
    public static final ConstantSupplier FALSE_SUPPLIER = new ConstantSupplier(0);
    public static final ConstantSupplier UNIT_SUPPLIER = new ConstantSupplier(1);
    public final int variant;

    public ConstantSupplier(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
