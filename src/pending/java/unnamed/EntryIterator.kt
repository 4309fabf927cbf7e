/*
 * Mutable map entry iterator over a persistent hash map builder that forwards every call to a
 * delegate created with eight entry node iterators.
 */
package unnamed

internal class EntryIterator<K, V>(builder: PersistentHashMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {

    private val delegate: PersistentHashMapMutableIterator<K, V> =
            PersistentHashMapMutableIterator(builder, Array(8) { EntryNodeIterator(this) })

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        return delegate.next()
    }

    override fun remove() {
        delegate.remove()
    }
}
