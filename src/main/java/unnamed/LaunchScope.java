package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The fold step of CoroutineContext.plus: adds each element onto the accumulated context. */
public final class LaunchScope {
    /**
     * Elements are added in fold order, so a later element replaces an earlier one that has the
     * same key.
     */
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> foldOperation =
            (accumulated, element) -> accumulated.plus(element);

    private LaunchScope() {
    }
}
