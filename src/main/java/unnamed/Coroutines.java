package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines calls made under this name: launch, withContext and exception handling. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return CoroutinesKt.launch(scope, context, start, block, defaults);
    }

    /** withContext as a compiled suspend body calls it: its own continuation first. */
    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // The continuation comes first here, but BuildersKt takes it last, after context and
        // block.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // The exception goes to the context's CoroutineExceptionHandler, or to the global handling
        // when the context has none.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
