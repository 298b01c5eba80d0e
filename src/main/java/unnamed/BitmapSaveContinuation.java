/*
 * Saved state for the suspending BitmapSaver.save call. Its fields hold the target, listener,
 * bitmap, stream and owner while the call is suspended, and label records how far it got. When
 * resumed, invokeSuspend stores the result and calls save again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

public final class BitmapSaveContinuation extends ContinuationImpl {
    public SaveTarget target;
    public SaveListener listener;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public BitmapSaver owner;
    public SaveStream stream;
    public final BitmapSaver this$0;

    public BitmapSaveContinuation(BitmapSaver saver, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = saver;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for a resumed call, so save
        // reuses this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 are placeholder arguments, because the state needed to continue lives in
        // this continuation.
        return BitmapSaver.save(this.this$0, null, 0, this);
    }
}
