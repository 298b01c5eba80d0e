/*
 * Defines the abstract contract a RecyclerView item animator implements, plus a shared step that
 * ends a view's animation. That step resets the holder's recycling and shadow links, then tries to
 * remove its view from the RecyclerView and recycle it. Layout requests are held back while it
 * does so.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public RecyclerViewCallback listener;
    public ArrayList pendingAnimations;
    public long changeDuration;
    public long moveDuration;
    public long addDuration;
    public long removeDuration;

    public abstract boolean animateChange(final ViewHolder p0, final ViewHolder p1, final ItemInfo p2, final ItemInfo p3);

    public abstract void endAnimation(final ViewHolder p0);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    public static void dispatchAnimationFinished(final ViewHolder viewHolder) {
        final int j = viewHolder.mFlags;
        if (viewHolder.isInvalid()) {
            return;
        }
        if ((j & 0x4) == 0x0) {
            final RecyclerView r = viewHolder.mOwnerRecyclerView;
            if (r != null) {
                r.getAdapterPositionInRecyclerView(viewHolder);
            }
        }
    }

    /**
     * Does nothing without a listener, whose recyclerView owns the child views.
     */
    public final void endViewAnimation(final ViewHolder viewHolder) {
        final RecyclerViewCallback listener = this.listener;
        if (listener != null) {
            boolean k = true;
            viewHolder.setIsRecyclable(true);
            if (viewHolder.mShadowedHolder != null && viewHolder.mShadowingHolder == null) {
                viewHolder.mShadowedHolder = null;
            }
            viewHolder.mShadowingHolder = null;
            // Holders with flag 0x10 set keep their view, and nothing is removed or recycled.
            if ((viewHolder.mFlags & 0x10) != 0x0) {
                return;
            }
            final RecyclerView recyclerView = listener.recyclerView;
            recyclerView.startInterceptRequestLayout();
            final ChildHelper w = recyclerView.mChildHelper;
            final RecyclerViewCallback a2 = w.mCallback;
            final ViewGroup parent = a2.recyclerView;
            final View a = viewHolder.itemView;
            // k ends true when the view is not a child of the parent, or when its index is marked
            // in the bucket, in which case the mark is cleared and the view is removed; only then
            // is the holder taken out of scrap and recycled.
            final int indexOfChild = parent.indexOfChild(a);
            if (indexOfChild == -1) {
                w.unhideViewInternal(a);
            }
            else {
                final BucketState b = w.mBucket;
                if (b.get(indexOfChild)) {
                    b.remove(indexOfChild);
                    w.unhideViewInternal(a);
                    a2.removeViewAt(indexOfChild);
                }
                else {
                    k = false;
                }
            }
            if (k) {
                final ViewHolder h = RecyclerView.getChildViewHolderInt(a);
                final RecyclerPool y = recyclerView.mRecycler;
                y.unscrapView(h);
                y.recycleViewHolderInternal(h);
            }
            // Layout requests are held from startInterceptRequestLayout until here, and the
            // argument is true only when nothing was removed. A view that stayed but is
            // temporarily detached is then removed as a detached view.
            recyclerView.stopInterceptRequestLayout(!k);
            if (!k && viewHolder.isTmpDetached()) {
                recyclerView.removeDetachedView(a, false);
            }
        }
    }
}
