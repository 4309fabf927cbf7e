/*
 * A read-only map over a TrieNode root with a stored size. put yields a new map instead of
 * changing this one, and get and containsKey search the root by the key's hash. The entry, key and
 * value views each wrap this map.
 */
package unnamed

import kotlin.collections.AbstractMap

open class PersistentHashMap(
    val root: TrieNode,
    final override val size: Int,
) : AbstractMap<Any?, Any?>() {
    companion object {
        val EMPTY = PersistentHashMap(TrieNode.EMPTY, 0)
    }

    open fun builder(): PersistentHashMapBuilder {
        return PersistentHashMapBuilder(this)
    }

    open fun newBuilder(): PersistentHashMapBuilder = builder()

    override fun containsKey(key: Any?): Boolean = root.containsKey(key.hashCode(), 0, key)

    fun put(key: Any?, value: ValueHolder): PersistentHashMap {
        // A null result from the trie means nothing changed, so the same map is returned;
        // otherwise the size moves by the reported delta.
        val result = root.put(key.hashCode(), key, value, 0) ?: return this
        @Suppress("UNCHECKED_CAST")
        return PersistentHashMap(result.node as TrieNode, size + result.sizeDelta)
    }

    override operator fun get(key: Any?): Any? = root.get(key.hashCode(), 0, key)

    final override val entries: Set<Map.Entry<Any?, Any?>> get() = PersistentHashMapSetView(this, 0)
    final override val keys: Set<Any?> get() = PersistentHashMapSetView(this, 1)
    final override val values: Collection<Any?> get() = MapValueCollection(this)
}
