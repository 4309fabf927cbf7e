/*
 * Wraps an ArrayList so that equality and hashing follow the list's contents element by element,
 * and it prints as Array(items=...).
 */
package unnamed

internal class ItemArray(
  val items: ArrayList<Any?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemArray) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    return items.hashCode()
  }

  override fun toString(): String {
    return "Array(items=$items)"
  }
}
