/*
 * Singleton element that creates a fresh focus-target node and returns existing nodes unchanged on
 * update.
 */
package androidx.compose.ui.focus

import node.NodeElement

object FocusTargetModifierElement : NodeElement<FocusTargetModifierNode>() {
    override fun create() = FocusTargetModifierNode()
    override fun update(node: FocusTargetModifierNode) = node

    /**
     * Identity equality with a fixed hash keeps equals and hashCode consistent for the single
     * instance.
     */
    override fun equals(other: Any?) = other === this
    override fun hashCode() = 1739042953
}
