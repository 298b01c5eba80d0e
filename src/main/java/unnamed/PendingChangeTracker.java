/*
 * Tracks the focus nodes updated in the current transaction, together with callbacks queued for
 * it, and then either commits or discards them. commitChanges visits every occupied key of
 * updatedNodes, looks up each node's pending state in the tracker returned by
 * androidx.compose.ui.focus.a.H, stores it as committedState, and then empties everything.
 * discardPending drops the pending states and runs each queued callback. Both methods reset dirty
 * and clear both collections, so the tracker can serve the next transaction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingChangeTracker {
    public boolean dirty;
    public final ObjectVector pendingNodes;
    public final NodeStateMap updatedNodes;

    public PendingChangeTracker() {
        long[] emptyGroup = ScatterTables.EMPTY_GROUP;
        this.updatedNodes = new NodeStateMap();
        // The callback vector starts with room for 16 entries.
        this.pendingNodes = new ObjectVector(new Function0[16]);
    }

    /**
     * The states are cleared before the callbacks run. Because size is read once, callbacks added
     * while the loop runs are not invoked, and the final clear drops them.
     */
    public static final void discardPending(PendingChangeTracker pendingChangeTracker) {
        pendingChangeTracker.updatedNodes.clear();
        int index = 0;
        pendingChangeTracker.dirty = false;
        ObjectVector pending = pendingChangeTracker.pendingNodes;
        int size = pending.size;
        if (size > 0) {
            Object[] items = pending.items;
            do {
                ((Function0) items[index]).invoke();
            } while (++index < size);
        }

        pending.clear();
    }

    public static final void commitChanges(PendingChangeTracker pendingChangeTracker) {
        NodeStateMap nodes = pendingChangeTracker.updatedNodes;
        Object[] keys = nodes.keys;
        long[] metadata = nodes.metadata;
        // The last metadata word is never scanned: lastGroup is the index of the final group
        // visited. With fewer than two words, no group is visited and the method goes straight to
        // clearing.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups that hold at least one occupied slot are visited.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before lastGroup scans 8 slots. For example, with group 2 and
                    // lastGroup 3, ~(-1) is 0, so 8 - 0 = 8. At lastGroup, ~0 is -1, and -1 >>> 31
                    // is 1, giving 7 slots. After that, the check below ends the loop.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Each metadata word packs eight one-byte slots. A byte below 128 (high
                        // bit clear) marks an occupied slot whose key sits at group * 8 + slot.
                        // The shift by 8 moves to the next byte.
                        if ((0xffL & slots) < 128L) {
                            FocusNode node = (FocusNode) keys[(group << 3) + slot];
                            node.getClass();
                            // A node with no pending entry is reported through
                            // RecomposeScopeImpl.error, and processing never goes past this point.
                            // In that case the map and callbacks are left uncleared.
                            FocusStateValue state = (FocusStateValue) androidx.compose.ui.focus.a.H(node).updatedNodes.get(node);
                            if (state == null) {
                                RecomposeScopeImpl.error("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.committedState = state;
                        }
                        slots >>= 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                group++;
            }
        }

        // Clearing happens only after every occupied slot has been committed.
        nodes.clear();
        pendingChangeTracker.dirty = false;
        pendingChangeTracker.pendingNodes.clear();
    }
}
