/*
 * Snapshot state record for one value: assign copies another record's value, and create copies
 * this one.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

class MutableStateRecord<T>(var value: T) : StateRecord() {
    override fun assign(record: StateRecord) {
        this.value = (record as MutableStateRecord<T>).value
    }

    override fun create(): StateRecord = MutableStateRecord(this.value)
}
