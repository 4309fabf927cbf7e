/*
 * Base for node kinds that create and relink list or tree nodes; the variants array lists four
 * kinds, with THREE placed before TWO. Both splice methods put a new node in place of an existing
 * one. They copy its size or weight, take over its links, then point the old node's links at
 * EmptyNode so it no longer refers into the structure.
 */
package unnamed;

public abstract class TreeBalancer {
    public static final TreeBalancer[] variants = {TreeBalancerKinds.ZERO_KIND, TreeBalancerKinds.ONE_KIND, TreeBalancerKinds.THREE_KIND, TreeBalancerKinds.TWO_KIND};

    /**
     * position takes node's place: it copies node's size, becomes the right link of node's left
     * neighbour with its parent set back to that neighbour, and takes over node's right link.
     * node's right and parent then become EmptyNode; its left link is left as it was.
     */
    public static void spliceLeft(ListLink node, ListLink position) {
        node.getClass();
        position.getClass();
        position.setSize(node.getSize());
        ListLink left = node.getLeft();
        left.setRight(position);
        position.setParent(left);
        ListLink right = node.getRight();
        position.setRight(right);
        right.setParent(position);
        EmptyNode emptyNode = EmptyNode.INSTANCE;
        node.setRight(emptyNode);
        node.setParent(emptyNode);
    }

    /**
     * The same relinking in the other direction: node's right child gets position as its left
     * link, position takes over node's left child, and weight is copied instead of size. node's
     * left and parentRef then become EmptyNode.
     */
    public static void spliceRight(ListLink node, ListLink position) {
        node.getClass();
        position.getClass();
        position.setWeight(node.getWeight());
        ListLink rightChild = node.getRightChild();
        rightChild.setLeft(position);
        position.setParentRef(rightChild);
        ListLink leftChild = node.getLeftChild();
        position.setLeft(leftChild);
        leftChild.setParentRef(position);
        EmptyNode emptyNode = EmptyNode.INSTANCE;
        node.setLeft(emptyNode);
        node.setParentRef(emptyNode);
    }

    public abstract ListLink newNode(Object obj, int i, ListLink listLink);

    /**
     * Builds the replacement through newNode with listLink's key and priority, linked to
     * listLink2.
     */
    public ListLink rebuildNode(TreeContext treeContext, ListLink listLink, ListLink listLink2) {
        listLink.getClass();
        return newNode(listLink.getKey(), listLink.getPriority(), listLink2);
    }
}
