package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public interface LongStateDelegate extends MutableState, State {
    @Override
    default Object getValue() {
        MutableLongStateImpl state = (MutableLongStateImpl) this;
        LongStateRecord record = (LongStateRecord) SnapshotHelper.readable(state.firstRecord, state);
        long value = record.value;
        return Long.valueOf(value);
    }

    @Override
    default void setValue(Object value) {
        // Accepts any Number; longValue drops any fractional part.
        long longValue = ((Number) value).longValue();
        ((MutableLongStateImpl) this).setLongValue(longValue);
    }
}
