/*
 * Configures a vertical anchored drag node. buildDescriptor creates an AnchoredDragMeasureNode
 * holding state and dragBehavior. bind writes the same three values into an existing node, so a
 * reused node matches a fresh one.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class DraggableElement2<T>(
    val state: androidx.compose.material.d<T>,
    val dragBehavior: SwitchingComposableLambda2
) : CachedNameSource() {
    public override fun buildDescriptor(): ElementNode {
        val dragNode = AnchoredDragMeasureNode()
        dragNode.anchoredDraggableState = this.state
        dragNode.anchorsUpdater = this.dragBehavior
        dragNode.orientation = Orientation.Vertical
        return dragNode
    }

    public override fun bind(node: ElementNode) {
        // Casts without checking, so any node that is not an AnchoredDragMeasureNode throws
        // ClassCastException.
        val dragNode = node as AnchoredDragMeasureNode
        dragNode.anchoredDraggableState = this.state
        dragNode.anchorsUpdater = this.dragBehavior
        dragNode.orientation = Orientation.Vertical
    }

    public override fun describe(info: TaggedValue3) {
        val inspectorInfo = androidx.compose.ui.platform.r.a
    }

    public override fun hashCode(): Int {
        return ((this.state.hashCode() * 31 + this.dragBehavior.hashCode()) * 31 + Orientation.Vertical.hashCode())
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The state is compared by equality but dragBehavior only by identity, and orientation is
        // always Vertical, so it is not compared.
        if (other is DraggableElement2<*>) {
            if (this.state == other.state) {
                if (this.dragBehavior === other.dragBehavior) {
                    return true
                }
            }
        }

        return false
    }
}
