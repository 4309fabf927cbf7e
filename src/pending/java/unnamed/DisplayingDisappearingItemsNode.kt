/*
 * Node that draws the entries of its animator's list at their own offsets, then draws its own
 * content over them. Attaching stores the node in the animator's j. Detaching calls the animator's
 * e() and resets b to null and c to -1, so animator must be assigned before either callback runs.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.e

class DisplayingDisappearingItemsNode :
    AttachableNode(),
    DispatchEventNode {

    /**
     * lateinit: reading it before assignment, including through equals, hashCode or toString,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var animator: e

    override fun onAttach() {
        animator.j = this
    }

    override fun onDetach() {
        animator.e()
        animator.b = null
        animator.c = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }

    /**
     * Entries whose layer is null are skipped; the node's own content is drawn last, so it paints
     * over every entry.
     */
    override fun dispatchEvent(scope: LayoutParams) {
        val ownerDrawScope = scope.drawScope
        animator.i.forEach { item ->
            val graphicsLayer = item.n
            graphicsLayer?.let { graphicsLayer ->
                val xOffset = (item.m shr 32).toInt().toFloat() -
                        (graphicsLayer.t shr 32).toInt().toFloat()
                val yOffset = (item.m and 0xffffffffL).toInt().toFloat() -
                        (graphicsLayer.t and 0xffffffffL).toInt().toFloat()
                // apply painting of disappeared item with correct offset
                (ownerDrawScope.drawContext.transform as CanvasTransform).translate(xOffset, yOffset)
                // The inverse translate sits in finally, so the canvas transform is restored even
                // if drawing throws, and later entries and the content are not shifted.
                try {
                    UiHelpers2.drawGraphicsLayer(scope, graphicsLayer)
                } finally {
                    (ownerDrawScope.drawContext.transform as CanvasTransform).translate(-xOffset, -yOffset)
                }
            }
        }
        scope.drawContent()
    }
}
