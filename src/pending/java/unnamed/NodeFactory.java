/*
 * Four shared factories, one per kind 0–3, that create and rebuild hash-chained nodes with
 * different bookkeeping. Kind 0 makes plain SimpleNodes, kinds 1 and 3 make LinkedNodes (variant 0
 * and 1), and kind 2 makes LeafNodes with both access-order and write-order links. Fresh nodes
 * start with Long.MAX_VALUE times and links to the shared EmptyNode sentinel. When a node is
 * rebuilt, kind 1 splices the original's left links onto the copy, kind 3 its right links, kind 2
 * both, and kind 0 none.
 */
package unnamed;

public final class NodeFactory extends TreeBalancer {
    
    public static final NodeFactory ZERO_KIND;
    public static final NodeFactory ONE_KIND;
    public static final NodeFactory TWO_KIND;
    public static final NodeFactory THREE_KIND;
    public final int kind;

    static {
        ZERO_KIND = new NodeFactory(0);
        ONE_KIND = new NodeFactory(1);
        TWO_KIND = new NodeFactory(2);
        THREE_KIND = new NodeFactory(3);
    }

    public NodeFactory(int n) {
        super();
        this.kind = n;
    }

    @Override
    public final ListLink createNode(Object key, int hash, ListLink next) {
        int kind = this.kind;
        // Rejects a null key with NullPointerException before any node is made.
        key.getClass();
        switch (kind) {
            case 0:
                return new SimpleNode(key, hash, next);
            case 1: {
                LinkedNode linkedNode = new LinkedNode(key, hash, next, 0);
                linkedNode.stamp = Long.MAX_VALUE;
                linkedNode.count = linkedNode.stamp;
                // Links point to the EmptyNode sentinel rather than to null.
                linkedNode.next = linkedNode.prev = EmptyNode.INSTANCE;
                return linkedNode;
            }
            case 2: {
                LeafNode leafNode = new LeafNode(key, hash, next);
                leafNode.accessTime = Long.MAX_VALUE;
                leafNode.variableTime = leafNode.accessTime;
                EmptyNode emptyNode = EmptyNode.INSTANCE;
                leafNode.previousInAccessOrder = emptyNode;
                leafNode.nextInAccessOrder = emptyNode;
                leafNode.expiryTime = Long.MAX_VALUE;
                leafNode.writeTime = leafNode.expiryTime;
                leafNode.nextInWriteOrder = emptyNode;
                leafNode.previousInWriteOrder = emptyNode;
                return leafNode;
            }
            // Covers kind 3 and any other value passed to the constructor.
            default: {
                LinkedNode linkedNode2 = new LinkedNode(key, hash, next, 1);
                linkedNode2.stamp = Long.MAX_VALUE;
                linkedNode2.count = linkedNode2.stamp;
                linkedNode2.next = linkedNode2.prev = EmptyNode.INSTANCE;
                return linkedNode2;
            }
        }
    }

    @Override
    public ListLink rebuildNode(TreeContext context, ListLink original, ListLink next) {
        switch (kind) {
            case 1: {
                original.getClass();
                // The copy comes from the superclass first, because splicing needs both the
                // original and the copy.
                ListLink rebuilt = super.rebuildNode(context, original, next);
                TreeBalancer.spliceLeft(original, rebuilt);
                return rebuilt;
            }
            case 2: {
                original.getClass();
                ListLink rebuilt = super.rebuildNode(context, original, next);
                TreeBalancer.spliceLeft(original, rebuilt);
                TreeBalancer.spliceRight(original, rebuilt);
                return rebuilt;
            }
            case 3: {
                original.getClass();
                ListLink rebuilt = super.rebuildNode(context, original, next);
                TreeBalancer.spliceRight(original, rebuilt);
                return rebuilt;
            }
            default:
                return super.rebuildNode(context, original, next);
        }
    }
}
