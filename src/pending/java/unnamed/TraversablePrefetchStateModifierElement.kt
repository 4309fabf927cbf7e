/*
 * Modifier element that creates a node holding prefetchState and, on update, copies the current
 * state onto the existing node; inspection reports it under the name traversablePrefetchState.
 */
package unnamed

internal data class TraversablePrefetchStateModifierElement(
  val prefetchState: PrefetchState
) : CachedNameSource() {
  override fun create(): ModifierNode {
    return TraversablePrefetchStateModifierNode().also {
      it.prefetchState = prefetchState
    }
  }

  override fun update(node: ModifierNode) {
    (node as TraversablePrefetchStateModifierNode).apply {
      this.prefetchState = this@TraversablePrefetchStateModifierElement.prefetchState
    }
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "traversablePrefetchState"
    value = prefetchState
  }
}
