/*
 * Iterator bound to a ReadOnlyCollection that snapshots the collection's version when constructed
 * and tracks a position starting at zero.
 */
package unnamed

internal class ReadOnlyIterator2<T>(
  val collection: ReadOnlyCollection<T>,
  val loop: Int,
  filter: VerificationRule,
  val platformPath: UiHelpers,
) : Iterator<T> {
  var position: Int = 0
  val version: Int = collection.version

  override fun hasNext(): Boolean {
    throw NullPointerException()
  }

  override fun next(): T {
    throw NullPointerException()
  }
}
