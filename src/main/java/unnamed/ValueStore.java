package unnamed;

import java.util.Map;

/**
 * Keyed store of values and pending jobs.
 */
public interface ValueStore {
   PendingJob getOrCreate(String key, SuspendFunction provider);

   boolean contains(Object value);

   Map getAll();

   Object get(String key);
}
