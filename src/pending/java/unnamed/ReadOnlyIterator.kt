/*
 * Iterates a SparseArrayMap's values by position without removal, reading count again on each
 * hasNext.
 */
package unnamed

internal class ReadOnlyIterator(private val collection: SparseArrayMap) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < collection.count()
    }

    override fun next(): Any? {
        return collection.valueAt(index++)
    }
}
