/*
 * Captures the arguments of one list-section call so the composable can be re-run later. i unpacks
 * the generic composer and change arguments and calls invoke. invoke forwards the stored enabled
 * flag, items and callback to ListSection for variant 0, or to ListSectionVariant for any other
 * value.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class BoolListLambda extends vd2 implements xr1 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final boolean enabled;
    public final List items;
    public final ResultCallback callback;
    public final int changedFlags;

    public BoolListLambda(boolean enabled, List items, ResultCallback callback, int changedFlags, int variant) {
        // The 2 passed up matches the two arguments that i accepts.
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.items = items;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is not used; the flags stored at construction are reused with bit 0
     * set, so a stored 6 becomes 7 before it reaches fu2.Q.
     */
    public final void invoke(Composer composer, int changed) {
        int variant = this.variant;
        ResultCallback callback = this.callback;
        List items = this.items;
        boolean enabled = this.enabled;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                ListSectionsKt.ListSection(enabled, items, callback, composer, fu2.Q(changedFlags | 1));
                return;
            default:
                ListSectionsKt.ListSectionVariant(enabled, items, callback, composer, fu2.Q(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object i(Object composer, Object changed) {
        // Every branch returns this same uj5.a value, whatever the variant.
        uj5 unit = uj5.a;
        switch (variant) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
