/*
 * Keyed store of saveable values, where get reads by key, getAll returns every entry, and
 * getOrCreate registers a provider.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

public interface ValueStore {
   SaveableStateRegistry.Entry getOrCreate(String key, Function0 provider);

   boolean contains(Object value);

   Map getAll();

   Object get(String key);
}
