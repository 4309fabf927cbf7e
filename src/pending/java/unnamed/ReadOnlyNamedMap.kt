/*
 * Exposes a map's entries read-only under a name and adds name-prefixed keys and diffing against
 * another instance. Equality and hashing use the name, entries and extras.
 */
package unnamed

import java.util.UUID

/**
 * A read-only [Map] wrapper that carries a name and an optional UUID.
 *
 * The UUID is not part of equality.
 */
class ReadOnlyNamedMap(
  val name: String,
  private val delegate: Map<String, Any?>,
  val uuid: UUID? = null,
  val extras: Map<String, Any?> = mapOf(),
) : Map<String, Any?> by delegate {
  /**
   * Each key is joined to name with the infix dot, and duplicate results collapse in the set.
   */
  fun prefixedKeys(): Set<String> = buildSet(delegate.size) {
    for (k in delegate.keys) {
      add((name dot k))
    }
  }

  fun computeDiff(new: ReadOnlyNamedMap) =
    DiffRunner.shared.compute(SectionStateHandler(this, new, DiffDefaults.standard))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReadOnlyNamedMap) return false
    if (name != other.name) return false
    if (delegate != other.delegate) return false
    if (extras != other.extras) return false
    return true
  }

  /**
   * Uses exactly the fields equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + delegate.hashCode()
    result = 31 * result + extras.hashCode()
    return result
  }
}
