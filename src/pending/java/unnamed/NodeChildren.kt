package unnamed

/**
 * Snapshot view of one group's children; iterating throws once the table's modCount has moved on.
 */
class NodeChildren(
    val table: SlotTable,
    val index: Int,
    val expectedModCount: Int,
) : Iterable<Any?>, KeyedValue {

    override fun equals(other: Any?): Boolean =
        other is NodeChildren &&
            other.index == index &&
            other.expectedModCount == expectedModCount &&
            other.table == table

    /**
     * Leaves out expectedModCount; equal views still share table and index, so their hashes match.
     */
    override fun hashCode(): Int = table.hashCode() * 31 + index

    override fun iterator(): Iterator<Any?> {
        // The table must not have been modified since this view was taken.
        if (table.modCount != expectedModCount) {
            SlotTableUtils.throwConcurrentModification()
        }
        val index = index
        table.visitGroup(index)
        // Groups take five ints each; the entry at offset 3 gives the end of the children relative to the group.
        return NodeIterator(table, index + 1, index + table.groups[index * 5 + 3])
    }
}
