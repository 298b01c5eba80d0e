/*
 * Keeps, for one layout host, the positions of alignment lines found beneath it in offsets, along
 * with flags that decide whom to notify when those positions go stale. reset rebuilds offsets by
 * visiting every child with a DispatchFunction and then adding the owner's own lines. applyOffset
 * carries one child position up to the owner and merges it in. invalidate marks the state dirty
 * and pushes the change up the parent chain. resolveParent tracks the nearest host whose state
 * reports an explicit size.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class LayoutState {
    public boolean fillsWidth;
    public boolean fillsHeight;
    public boolean wrapsWidth;
    public boolean wrapsHeight;
    public boolean alignsSelf;
    /**
     * Either the owner itself or a host taken from an ancestor's state. It stays unchanged when
     * the owner has no parent.
     */
    public LayoutHost resolvedParent;
    public final LayoutHost owner;
    public boolean dirty;
    public final HashMap offsets;

    public LayoutState(LayoutHost owner) {
        this.owner = owner;
        this.dirty = true;
        this.offsets = new HashMap();
    }

    // Walks up from the node to the owner, translating the position, and merges the result into offsets.
    public static final void applyOffset(LayoutState layoutState, AlignmentLine alignmentLine, int i, LayoutNode layoutNode) {
        // Both coordinates start equal to i, so whichever axis is read at the end holds the
        // original value.
        long j = Offsets.pack(i, i);
        while (true) {
            // Converts the carried position into the parent's coordinates before stepping up to
            // it. checkNotNull means the node must lie beneath the owner's state, or the walk
            // fails on reaching the root.
            j = layoutState.computeOffsetAlongAxis(layoutNode, j);
            layoutNode = layoutNode.parent;
            Checks.checkNotNull(layoutNode);
            if (Checks.areEqual(layoutNode, layoutState.owner.getState())) {
                break;
            }
            Map alignmentLines = layoutState.getAlignmentLines(layoutNode);
            // An ancestor that defines the same line supplies its own value, which replaces the
            // carried position and is converted further up.
            if (alignmentLines.containsKey(alignmentLine)) {
                int alignmentValue = layoutState.getAlignmentValue(layoutNode, alignmentLine);
                j = Offsets.pack(alignmentValue, alignmentValue);
            }
        }
        // A horizontal line's position is its y coordinate, a vertical line's its x.
        if (alignmentLine instanceof HorizontalAlignmentLine) {
            i = Math.round(OffsetUtil.getY(j));
        } else {
            i = Math.round(OffsetUtil.getX(j));
        }
        HashMap hashMap = layoutState.offsets;
        // A second child reporting the same line does not overwrite the first. Its value is
        // combined with the stored one by the line's merger.
        if (hashMap.containsKey(alignmentLine)) {
            int intValue = ((Number) MapHelper.getValue(hashMap, alignmentLine)).intValue();
            HorizontalAlignmentLine horizontalLine = Defaults.horizontalLine;
            i = ((Number) alignmentLine.merger.invoke(Integer.valueOf(intValue), Integer.valueOf(i))).intValue();
        }
        hashMap.put(alignmentLine, Integer.valueOf(i));
    }

    public abstract long computeOffsetAlongAxis(LayoutNode layoutNode, long j);

    public abstract Map getAlignmentLines(LayoutNode layoutNode);

    public abstract int getAlignmentValue(LayoutNode layoutNode, AlignmentLine alignmentLine);

    /**
     * fillsHeight alone does not count as an explicit size.
     */
    public final boolean hasExplicitSize() {
        return this.fillsWidth || this.wrapsWidth || this.wrapsHeight || this.alignsSelf;
    }

    public final boolean hasResolvedParent() {
        resolveParent();
        return this.resolvedParent != null;
    }

    /**
     * Without a parent it returns right after marking dirty, so the owner's check and
     * requestLayout are skipped too. Otherwise, the final call repeats this on the parent's state,
     * climbing to the root.
     */
    public final void invalidate() {
        this.dirty = true;
        LayoutHost layoutHost = this.owner;
        LayoutHost parent = layoutHost.getParent();
        if (parent == null) {
            return;
        }
        // fillsWidth takes priority: when it is set, the parent is checked and requestLayout is
        // not called for wrapsWidth or fillsHeight.
        if (this.fillsWidth) {
            parent.check();
        } else {
            if (this.wrapsWidth || this.fillsHeight) {
                parent.requestLayout();
            }
        }
        if (this.wrapsHeight) {
            layoutHost.check();
        }
        if (this.alignsSelf) {
            layoutHost.requestLayout();
        }
        parent.getDelegate().invalidate();
    }

    public final void reset() {
        HashMap hashMap = this.offsets;
        hashMap.clear();
        DispatchFunction dispatchFunction = new DispatchFunction(this, 5);
        LayoutHost layoutHost = this.owner;
        layoutHost.forEachChild(dispatchFunction);
        // Runs after the children are visited, so the owner's own lines replace any child value
        // stored for the same line.
        hashMap.putAll(getAlignmentLines(layoutHost.getState()));
        this.dirty = false;
    }

    /**
     * A state with an explicit size resolves to its own owner. Otherwise it takes the parent's
     * resolvedParent if that still has an explicit size. If neither applies, it keeps its current
     * value unless that host has lost its explicit size, in which case it re-resolves through that
     * host's parent.
     */
    public final void resolveParent() {
        boolean hasExplicitSize = hasExplicitSize();
        LayoutHost layoutHost = this.owner;
        if (!hasExplicitSize) {
            LayoutHost parent = layoutHost.getParent();
            if (parent == null) {
                return;
            }
            layoutHost = parent.getDelegate().resolvedParent;
            if (layoutHost == null || !layoutHost.getDelegate().hasExplicitSize()) {
                LayoutHost layoutHost4 = this.resolvedParent;
                if (layoutHost4 == null || layoutHost4.getDelegate().hasExplicitSize()) {
                    return;
                }
                LayoutHost parent2 = layoutHost4.getParent();
                if (parent2 != null) {
                    LayoutState delegate = parent2.getDelegate();
                    if (delegate != null) {
                        delegate.resolveParent();
                    }
                }
                LayoutHost parent3 = layoutHost4.getParent();
                if (parent3 != null) {
                    LayoutState delegate2 = parent3.getDelegate();
                    if (delegate2 != null) {
                        layoutHost = delegate2.resolvedParent;
                    } else {
                        layoutHost = null;
                    }
                } else {
                    layoutHost = null;
                }
            }
        }
        this.resolvedParent = layoutHost;
    }
}
