package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines' MutableStateFlow(initial) factory under this name. */
public final class ValueFlows {
    private ValueFlows() {
    }

    public static <T> ValueFlow<T> create(T initialValue) {
        return new ValueFlow<>(StateFlowKt.MutableStateFlow(initialValue));
    }
}
