package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's failure check as the coroutine bodies call it (kotlin.ResultKt). */
public final class Results {
    private Results() {
    }

    /**
     * Throws the failure's exception if result is a failed Result, and otherwise returns.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
