/*
 * Callback that receives either an error Throwable or an untyped success result.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(Throwable error);

    void onSuccess(Object result);
}
