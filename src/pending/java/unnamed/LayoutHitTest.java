/*
 * Checks whether a point lies inside a drag-and-drop node's rectangle, using the root-relative
 * origin of its layout node and the extent stored in the node.
 */
package unnamed;

public abstract class LayoutHitTest {
    public static final boolean isPointWithinBounds(DragAndDropChainNode dragAndDropChainNode, long j) {
        // If either the node or its coordinator is detached, the result is false.
        if (dragAndDropChainNode.node.isAttached) {
            androidx.compose.ui.node.e coordinator = NodeUtils.requireLayoutNode(dragAndDropChainNode).nodes.innerCoordinator;
            if (coordinator.S0.isAttached) {
                long rootOffset = coordinator.V(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (rootOffset >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (rootOffset & 4294967295L));
                long j2 = dragAndDropChainNode.lastPosition;
                // lastPosition holds two integers, the x extent in the high 32 bits and the y
                // extent in the low 32, unlike the float-packed offsets.
                float f = (int) (j2 & 4294967295L);
                float f2 = intBitsToFloat2 + f;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                // Both bounds are inclusive. With origin (10, 20) and extent (100, 50), the point
                // (110, 70) is inside and (111, 70) is not.
                if (intBitsToFloat <= intBitsToFloat3 && intBitsToFloat3 <= ((int) (j2 >> 32)) + intBitsToFloat) {
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                    if (intBitsToFloat2 <= intBitsToFloat4 && intBitsToFloat4 <= f2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
