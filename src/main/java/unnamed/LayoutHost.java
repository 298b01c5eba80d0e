package unnamed;

/**
 * Contract for a host that is bound, unbound and laid out, with an optional parent host.
 */
public interface LayoutHost extends ChunkSource {

    LayoutDelegate getDelegate();

    void onBind();

    void setCallback(ClickHandler clickHandler);

    LayoutState getState();

    LayoutHost getParent();

    void onUnbind();

    void requestLayout();

    boolean isAttached();
}
