package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The index lambdas of LazyColumn's items(list, key, contentType): the key (kind 2) or the content
 * type (kind 3) of the item at an index is the selector applied to items[index].
 */
public final class IndexedItemLambda extends Lambda implements Function1 {
    public final Object selector;
    public final List items;
    public final int kind;

    public IndexedItemLambda(Object selector, List items, int kind) {
        super(1);
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // index must be a boxed number within items, or items.get throws
        // IndexOutOfBoundsException. kind does not change the lookup: key and content type are
        // computed alike.
        return ((Function1) selector).invoke(items.get(((Number) index).intValue()));
    }
}
