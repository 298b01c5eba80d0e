/*
 * Holds the suspended state of AutoSyncService.runSyncForeground. On resume it stores the result
 * and re-enters that method with itself, so the method can continue from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.Service.Sync.AutoSyncService;

public final class AutoSyncContinuation extends ContinuationImpl {
    public final AutoSyncService this$0;
    public int label;
    public Object result;

    public AutoSyncContinuation(AutoSyncService service, Continuation completion) {
        super(completion);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label follows the Kotlin coroutine convention that tells
        // runSyncForeground it is being resumed with this continuation rather than called fresh.
        this.label |= 0x80000000;
        return this.this$0.runSyncForeground(this);
    }
}
