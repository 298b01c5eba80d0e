/*
 * Supplies a lazily computed value chosen by kind. Kind 0 turns ComposeLayout.drawerThreshold into
 * pixels using the density in a ComposeContent's densityState. Kind 1 turns 125 into pixels using
 * a SheetStateHolder's density. Any other kind returns a ComposeOptions' value unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DensityLazyValue extends Lambda implements ValueSupplier {
    public final int kind;
    public final Object target;

    public DensityLazyValue(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Serves only kinds 0 and 1. The density must be attached before the first read; if it is
     * still null, an IllegalArgumentException is thrown instead of a pixel value being returned.
     */
    public final Float compute() {
        switch (this.kind) {
            case 0:
                Density density = (Density) ((ComposeContent) this.target).densityState.getValue();
                if (density != null) {
                    return Float.valueOf(density.toPx(ComposeLayout.drawerThreshold));
                }
                throw new IllegalArgumentException(("The density on BottomDrawerState (" + ((ComposeContent) this.target) + ") was not set. Did you use BottomDrawer with the BottomDrawer composable?").toString());
            default:
                Density density2 = ((SheetStateHolder) this.target).density;
                if (density2 != null) {
                    return Float.valueOf(density2.toPx(125));
                }
                throw new IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?".toString());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return compute();
            case 1:
                return compute();
            default:
                return ((ComposeOptions) this.target).value;
        }
    }
}
