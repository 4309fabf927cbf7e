/*
 * A modifier whose node is a SpatialRectNode linked back to it. awaitFirstLayout suspends on a
 * deferred created once and then shared by later callers, and registers the node's rect at once if
 * the node is already attached. Instances equal only themselves and all hash to 234.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

internal class AwaitFirstLayoutModifier : RepeatCn() {
    var node: SpatialRectNode? = null
    private var firstLayoutDeferred: CompletableDeferred<Unit>? = null

    override fun create(): ModifierNode {
        return SpatialRectNode(this)
    }

    override fun update(node: SpatialRectNode) {
    }

    override fun InspectorInfo.inspectableProperties() { name = "AwaitFirstLayoutModifier" }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int = 234

    suspend fun awaitFirstLayout() {
        with(this) {
            // Reusing the stored deferred makes repeated calls wait on the same completion, and
            // only the call that creates it registers the rect.
            val deferred = firstLayoutDeferred
                ?: CompletableDeferred<Unit>()
                    .also {
                        firstLayoutDeferred = it

                        if (node?.isAttached == true) {
                            // The node is already attached, so register it right away
                            node?.registerRect()
                        }
                    }

            deferred.await()
        }
    }
}
