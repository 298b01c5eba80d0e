/*
 * Layout node contract: bind and unbind hooks, a click callback, access to parent, state and
 * delegate, and an attachment check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutHost extends ChunkSource {

    LayoutDelegate getDelegate();

    void onBind();

    void setCallback(Function1 clickHandler);

    LayoutState getState();

    LayoutHost getParent();

    void onUnbind();

    void requestLayout();

    boolean isAttached();
}
