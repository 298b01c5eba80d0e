/*
 * Holds one Float per snapshot record; assign copies the value between records, and create
 * duplicates it.
 */
package unnamed

import androidx.compose.runtime.snapshots.StateRecord

class FloatStateRecord(
    var value: Float
) : StateRecord() {

    override fun assign(value: StateRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun create(): StateRecord = FloatStateRecord(value)
}
