package unnamed

import androidx.compose.ui.draganddrop.`DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`
import kotlin.jvm.internal.Ref

internal class DragAndDropChainNode :
    ModifierNode(), TimedListener, DragAndDropTarget, ParentNode2 {
    var parent: ParentNode2? = null
    var child: DragAndDropChainNode? = null
    var lastPosition: Long = 0L

    override val traverseKey: Any
        get() = ConversationUseCase.traverseKey

    override fun onReset() {
        parent = null
        child = null
    }

    /**
     * Follows the child chain first and falls back to the parent. Returns false only when neither
     * link is set.
     */
    fun dispatchStarted(event: CallFlowHolder): Boolean = when (val child = child) {
        null -> when (val parent = parent) {
            null -> false
            else -> (parent as DragAndDropChainNode).dispatchStarted(event)
        }

        else -> child.dispatchStarted(event)
    }

    fun dispatchEntered(event: CallFlowHolder) {
        when (val parent = parent) {
            null -> child?.dispatchEntered(event)
            else -> (parent as DragAndDropChainNode).dispatchEntered(event)
        }
    }

    /**
     * Exits travel both up to the parent and down to the child. The child link is then cleared, so
     * the next move searches for a target again.
     */
    fun dispatchExited(event: CallFlowHolder) {
        parent?.let { (parent as DragAndDropChainNode).dispatchExited(event) }
        child?.dispatchExited(event)
        child = null
    }

    fun dispatchMoved(event: CallFlowHolder) {
        val previousTarget = child
        // The previous child is kept while it still contains the drag point, which skips the
        // descendant search on that move.
        var newTarget = when {
            previousTarget != null && previousTarget.containsPoint(event.packDragPosition()) -> previousTarget
            else -> if (!node.isAttached) {
                null
            } else {
                // Search the descendants for a target under the drag position.
                val ref = Ref.ObjectRef<Any?>()
                traverseDescendants(
                    this,
                    `DragAndDropNode$onMoved$$inlined$firstDescendantOrNull$1`(ref, this, event)
                )
                // The element stays null when no descendant matched, and the cast to a nullable
                // type allows that.
                ref.element as DragAndDropChainNode?
            }
        }
        // The new target enters and moves before the parent exits.
        if (newTarget != null && previousTarget == null) {
            // Entered a child target: the child enters, the parent exits.
            newTarget.dispatchEntered(event)
            newTarget.dispatchMoved(event)
            parent?.let { (parent as DragAndDropChainNode).dispatchExited(event) }
        } else if (newTarget == null && previousTarget != null) {
            // Left all child targets: the parent enters again, the previous child exits.
            (parent as DragAndDropChainNode?)?.apply {
                dispatchEntered(event)
                dispatchMoved(event)
            }
            previousTarget.dispatchExited(event)
        } else if (newTarget != previousTarget) {
            // If we have moved between lateral target nodes, we simply exit and enter as normal.
            newTarget?.apply {
                dispatchEntered(event)
                dispatchMoved(event)
            }
            previousTarget?.dispatchExited(event)
        } else if (newTarget != null) {
            // If we are still within the same target node, move is simply propagated.
            newTarget.dispatchMoved(event)
        } else {
            // If we have not hit any target nodes, move is propagated to our parent (if any).
            (parent as DragAndDropChainNode?)?.dispatchMoved(event)
        }
        // The child is updated last, because the branches above compare against the previous
        // target.
        child = newTarget
    }

    /**
     * Only records the position. No event is dispatched here.
     */
    override fun onTimeout(position: Long) {
        lastPosition = position
    }

    fun dispatchEnded(event: CallFlowHolder) {
        when (val parent = parent) {
            null -> child?.dispatchEnded(event)
            else -> (parent as DragAndDropChainNode).dispatchEnded(event)
        }
    }
}
