/*
 * A random-access List type that can also return its tail from startIndex.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ReadOnlyList extends List, RandomAccess {
    ReadOnlyList tail(int startIndex);
}
