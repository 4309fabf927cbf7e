/*
 * Modifier node that registers itself, keyed by its layout node's e value, in the transform
 * tracker of the owner's rect manager, and removes that registration on detach. It is linked both
 * ways with an AwaitFirstLayoutModifier: attaching points the state's node at this node.
 * Registration at attach happens only when the state's firstLayoutDeferred is set.
 */
package unnamed;

public final class SpatialRectNode extends ModifierNode {
    public NodeEntry registration;
    public final AwaitFirstLayoutModifier rectState;

    public SpatialRectNode(AwaitFirstLayoutModifier rectState) {
        this.rectState = rectState;
    }

    @Override
    public final void onAttach() {
        AwaitFirstLayoutModifier rectState = this.rectState;
        rectState.node = this;
        if (rectState.firstLayoutDeferred != null) {
            registerRect();
        }
    }

    @Override
    public final void onDetach() {
        AwaitFirstLayoutModifier rectState = this.rectState;
        // The link is cleared only if it still points here, so a newer node attached to the same
        // state keeps it.
        if (rectState.node == this) {
            rectState.node = null;
        }
        NodeEntry nodeEntry = this.registration;
        if (nodeEntry != null) {
            nodeEntry.removeFromBucket();
        }
        this.registration = null;
    }

    public final void registerRect() {
        NodeCallback callback = new NodeCallback(23, this, rectState);
        androidx.compose.ui.node.h layoutNode = NodeUtils.getLayoutNode(this);
        int i = layoutNode.e;
        androidx.compose.ui.spatial.a rectManager = ((androidx.compose.ui.platform.c) LayoutNodeOwners.requireOwner(layoutNode)).getRectManager();
        TransformTracker transformTracker = rectManager.c;
        transformTracker.getClass();
        IndexMap indexMap = transformTracker.tracker;
        NodeEntry nodeEntry = new NodeEntry(transformTracker, i, this, callback);
        NodeEntry tail = (NodeEntry) indexMap.get(i);
        // The first entry for an id becomes the head, and later entries follow next pointers to
        // the tail; with A then B stored, a new C ends up as B.next.
        if (tail == null) {
            indexMap.put(i, nodeEntry);
            tail = nodeEntry;
        }
        // Append the new entry to the end of the chain registered for this id
        if (tail != nodeEntry) {
            while (true) {
                NodeEntry next = tail.next;
                if (next == null) {
                    break;
                } else {
                    tail = next;
                }
            }
            tail.next = nodeEntry;
        }
        if (NodeUtils.getLayoutNode(node).x) {
            rectManager.b.s(i, true);
        }
        rectManager.e = true;
        rectManager.i();
        this.registration = nodeEntry;
    }
}
