package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The value stored under [key] in each Preferences that [data] emits: DataStore's
 * `data.map { it[key] }`. [kind] is the tag of the merged map lambda and changes nothing.
 */
@Suppress("UNCHECKED_CAST")
class KeyedValueFlow(data: Flow<*>, key: Any?, kind: Int) :
    Flow<Any?> by (data as Flow<Preferences>).map({ it[key as Preferences.Key<Any>] })
