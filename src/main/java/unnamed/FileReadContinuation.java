/*
 * Holds the suspension state for FileReadScope.readData. On resume it stores the value received,
 * marks the label as resumed and calls readData again with itself, so the read continues from
 * where it suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.FileReadScope;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {

    public FileInputStream stream;
    public Object result;
    public final FileReadScope cache;
    public int label;
    public FileReadScope cacheRef;

    public FileReadContinuation(FileReadScope fileStore, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.cache = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a call resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        return this.cache.readData(this);
    }
}
