/*
 * Collects lazy-list content. The constructor runs the given function with this builder as its
 * argument, and each item or items call appends an interval to intervals. item wraps one entry's
 * key, type and content in factories and a composable lambda. items stores a count and its key,
 * type and content directly.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder extends androidx.compose.foundation.lazy.layout.b implements ComposeFunctionScope {

    public final ItemIntervalList intervals = new ItemIntervalList();

    public ArrayList indexList;

    public LazyListBuilder(Function1 function1) {
        function1.invoke(this);
    }

    public final void item(Object key, Object type, ComposableLambdaImpl content) {
        // A null key gives no key factory at all, rather than a factory for null.
        ItemFactory keyFactory = key != null ? new ItemFactory(key, 1) : null;
        ItemFactory typeFactory = new ItemFactory(type, 2);
        ItemContentHolder contentHolder = new ItemContentHolder(content, 0);
        Object a = ComposableSingletonsHolder.INSTANCE;
        // Adds an interval of exactly one element.
        this.intervals.addInterval(1, new ItemHolder(keyFactory, typeFactory, new ComposableLambdaImpl(-1010194746, true, contentHolder)));
    }

    public final void items(int i, Function1 function1, Function1 function12, ComposableLambdaImpl content) {
        this.intervals.addInterval(i, new ItemHolder(function1, function12, content));
    }
}
