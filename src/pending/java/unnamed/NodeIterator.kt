package unnamed

internal class NodeIterator(private val source: GroupTable, index: Int, private val end: Int) :
  Iterator<NodeChildren> {
  private var index: Int = index
  /**
   * Snapshot of the mod count; next() fails if the table changes after this point.
   */
  private val expectedModCount = source.modCount

  init {
    // Iteration cannot start while the table is being written.
    if (source.isWriting) throwConcurrentModification()
  }

  override fun hasNext() = index < end

  override fun next(): NodeChildren {
    if (source.modCount != expectedModCount) throwConcurrentModification()
    val index = index
    // Each entry spans five ints; the fourth is the step to the next node.
    this.index += source.groups[index * 5 + 3]
    return NodeChildren(source, index, expectedModCount)
  }
}
