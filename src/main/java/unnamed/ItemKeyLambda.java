package unnamed;

import com.draronex.pasbanguard.data.ChatData.GuardList_data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The per-item selectors of the chat contacts list (ViewCallbackLambda case 15), applied to
 * items[index] by IndexedItemLambda: KEY_SELECTOR keys a guard row by its user id, TYPE_SELECTOR
 * gives every row the same (null) content type.
 */
public final class ItemKeyLambda extends Lambda implements Function1 {
    public static final ItemKeyLambda KEY_SELECTOR = new ItemKeyLambda(0);
    public static final ItemKeyLambda TYPE_SELECTOR = new ItemKeyLambda(1);
    public final int kind;

    public ItemKeyLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                // LazyColumn needs unique keys, so two rows with the same user id make it throw; a
                // non-GuardList_data item throws ClassCastException.
                return ((GuardList_data) item).getUserId();
            default:
                // Every row shares the null content type, so any row's slot can be reused for any
                // other.
                return null;
        }
    }
}
