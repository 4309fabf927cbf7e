/*
 * Mutable map kept as a node structure addressed by each key's hash code, using 0 for a null key
 * and starting from the root's c node and size. Writes replace node with what the node call
 * returns, passing this map along. put and remove(key) clear override first and return its value
 * afterwards. snapshot() builds a new o4c from node and size only when node is no longer the
 * root's c, and installs it as root.
 */
package unnamed

import kotlin.collections.AbstractMutableMap

open class q4c<K, V>(
    @JvmField var root: o4c
) : AbstractMutableMap<K, V>() {

    @JvmField
    var override: V? = null

    @JvmField
    var modCount: Int = 0

    @JvmField
    var auxiliaryMap: jk8 = jk8(10)

    @JvmField
    var node: ifg = root.c

    @JvmField
    var mapSize: Int = root.size

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = s4c(0, this)

    final override val keys: MutableSet<K>
        get() = s4c(1, this)

    final override val size: Int
        get() = mapSize

    final override val values: MutableCollection<V>
        get() = v4c(this)

    open fun build(): o4c = snapshot()

    open fun snapshot(): o4c {
        val currentNode = this.node
        val currentRoot = this.root
        val snapshot = if (currentNode !== currentRoot.c) {
            auxiliaryMap = jk8(10)
            o4c(this.node, this.size)
        } else {
            currentRoot
        }
        root = snapshot
        return snapshot
    }

    /**
     * Size changes made in this class pass through here, so modCount rises with them.
     */
    fun updateSize(newSize: Int) {
        this.mapSize = newSize
        modCount++
    }

    override fun containsKey(key: K): Boolean = node.d(key?.hashCode() ?: 0, 0, key)

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? = node.g(key?.hashCode() ?: 0, 0, key) as V?

    final override fun put(key: K, value: V): V? = apply {
        override = null
        node = node.l(key?.hashCode() ?: 0, key, value, 0, this)
    }.override

    final override fun putAll(from: Map<out K, V>) {
        // merge trie nodes directly when the other map shares this implementation
        val other: o4c? = (from as? o4c) ?: (from as? q4c<*, *>)?.snapshot()
        if (other != null) {
            val counter = v26()
            counter.a = 0
            val size = this.size
            val currentNode = this.node
            val otherNode = other.c
            this.node = currentNode.m(otherNode, 0, counter, this)
            // counter.a is subtracted from the two sizes added together: 5 + 3 with counter.a at 1
            // gives 7.
            val newSize = other.size + size - counter.a
            if (size != newSize) {
                updateSize(newSize)
            }
            return
        }
        super.putAll(from)
    }

    final override fun remove(key: K, value: V): Boolean {
        val size = this.size
        // A null result is replaced by ifg.e, the same node that clear() installs; success is
        // judged by whether size changed.
        node = node.o(key?.hashCode() ?: 0, key, value, 0, this) ?: ifg.e
        return size != this.size
    }

    override fun remove(key: K): V? = apply {
        override = null
        node = (node.n(key?.hashCode() ?: 0, key, 0, this) ?: ifg.e)
    }.override

    final override fun clear() {
        node = ifg.e
        updateSize(0)
    }
}
