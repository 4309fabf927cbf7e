/*
 * Modifier element that creates a cache-drawing node from a build lambda. When the node is reused,
 * the element swaps in its current lambda. Equality is by lambda identity, and it decides whether
 * a reused node receives the update.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

private class DrawWithCacheElement(
  val onBuildDrawCache: CacheDrawScope.() -> DrawResult,
) : ModifierNodeElement<CacheDrawModifierNodeImpl>() {
  override fun create(): CacheDrawModifierNodeImpl {
    return CacheDrawModifierNodeImpl(CacheDrawScope(), onBuildDrawCache)
  }

  override fun update(node: CacheDrawModifierNodeImpl) {
    // The existing node keeps its state and takes the new lambda, then X0 is called on it.
    node.o0 = onBuildDrawCache
    node.X0()
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "drawWithCache"
    properties["onBuildDrawCache"] = onBuildDrawCache
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DrawWithCacheElement) return false

    // Lambdas compare by reference, so a lambda recreated on each composition counts as a change
    // and leads to update being called.
    if (onBuildDrawCache !== other.onBuildDrawCache) return false

    return true
  }

  override fun hashCode(): Int {
    return onBuildDrawCache.hashCode()
  }
}
