/*
 * Base for handlers that receive a failure through onError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler implements HandlerNode, Function1 {
    public abstract void onError(Throwable cause);
}
