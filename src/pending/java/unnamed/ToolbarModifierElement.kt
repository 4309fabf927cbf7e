/*
 * Modifier element that holds a handler state and three menu callbacks, creates a
 * ContextMenuToolbarNode from them in buildDescriptor and pushes them into an existing node in
 * bind. Equality checks each held value by reference, so a new lambda instance makes the element
 * unequal even when its code is the same.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.contextmenu.modifier.c

/**
 * Modifier element that creates and updates a [ContextMenuToolbarNode].
 */
private class ToolbarModifierElement(
  private val state: c,
  private val onShowMenu: (Any?) -> Unit,
  private val onHideMenu: ((Any?) -> Unit)?,
  private val onUpdateMenu: (Any?) -> Any?
) : CachedNameSource() {

  /**
   * Reports nothing to the inspector.
   */
  override fun describe(info: InspectorInfo) {}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToolbarModifierElement) return false

    return state === other.state &&
        onShowMenu === other.onShowMenu &&
        onHideMenu === other.onHideMenu &&
        onUpdateMenu === other.onUpdateMenu
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    result = 31 * result + onShowMenu.hashCode()
    result = 31 * result + (onHideMenu?.hashCode() ?: 0)
    result = 31 * result + onUpdateMenu.hashCode()
    return result
  }

  override fun buildDescriptor(): ModifierNode {
    return ContextMenuToolbarNode(
      handlerState = state,
      onShowMenu = onShowMenu,
      onHideMenu = onHideMenu,
      onUpdateMenu = onUpdateMenu
    )
  }

  override fun bind(node: ModifierNode) {
    val toolbarNode = node as ContextMenuToolbarNode

    // Update handler state reference
    toolbarNode.handlerState.a = null
    // The old state's a has just been cleared, so it no longer points at this node; the node and
    // the new state are now linked both ways.
    toolbarNode.handlerState = state
    state.a = toolbarNode
    // b reflects whether the node is attached at the moment of binding.
    state.b = if (toolbarNode.isAttached) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached

    // Update callbacks
    toolbarNode.onShowMenu = onShowMenu
    toolbarNode.onHideMenu = onHideMenu
    // onUpdateMenu is stored as the node's computeRect.
    toolbarNode.computeRect = onUpdateMenu
  }
}
