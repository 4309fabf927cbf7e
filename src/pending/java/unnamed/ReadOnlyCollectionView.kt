/*
 * Wraps an ArrayStore from ArrayStoreFactory and sends element changes, lookups and size to it,
 * adding the Collection interface on top of that store's state.
 */
package unnamed

// Implements the read-only Collection, so addAll and removeIf throw UnsupportedOperationException.
class ReadOnlyCollectionView : Collection<Any?> {

    /**
     * Created once per view; add, remove, bulk changes and clear all act on this one store.
     */
    val delegate: ArrayStore = ArrayStoreFactory.create()

    fun add(element: Any?): Boolean =
        delegate.add(element)

    fun remove(element: Any?): Boolean =
        delegate.remove(element)

    fun removeAll(elements: Collection<Any?>): Boolean =
        delegate.removeAll(elements)

    override fun iterator(): Iterator<Any?> =
        androidx.collection.b(ArrayStoreIterator(delegate))

    fun clear() {
        delegate.clear()
    }

    fun retainAll(elements: Collection<Any?>): Boolean =
        delegate.retainAll(elements)

    override fun contains(element: Any?): Boolean =
        delegate.contains(element)

    /**
     * Checks each element through contains, so an empty argument gives true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean =
        elements.all { it in this }

    override fun isEmpty(): Boolean = delegate.size == 0

    override val size: Int
        get() = delegate.size
}
