/*
 * Adapts a long-valued snapshot state to the boxed MutableState API, casting the implementing
 * object to SnapshotMutableLongStateImpl; getValue boxes the stored long.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public interface LongStateDelegate extends MutableState, State {
    @Override
    default Object getValue() {
        SnapshotMutableLongStateImpl state = (SnapshotMutableLongStateImpl) this;
        long value = state.getLongValue();
        return Long.valueOf(value);
    }

    @Override
    default void setValue(Object value) {
        // Any Number is accepted and narrowed with longValue, so 2.9 stores 2.
        long longValue = ((Number) value).longValue();
        ((SnapshotMutableLongStateImpl) this).setLongValue(longValue);
    }
}
