/*
 * Holds one HashMap created together with the holder. The field is final, so the map can be
 * changed but never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {

    public final HashMap map = new HashMap<>();
}
