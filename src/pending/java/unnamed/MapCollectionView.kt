/*
 * Every query or change goes straight to the backing map, so the view keeps no copy of its own.
 * Single-key removals call the map's own remove. Bulk value removals and every retainAll go
 * through updateMap, which edits a builder of the current contents and commits it in one write.
 */
package unnamed

/**
 * Mutable view over a snapshot state map: its entries when [kind] is 0, its values otherwise.
 * Adding is not supported; removals write through to the map.
 */
class MapCollectionView(
    map: k9e,
    val kind: Int
) : v8e(map) {

    override fun add(element: Any?): Boolean = rt7.t()

    override fun addAll(elements: Collection<Any?>): Boolean = rt7.t()

    override fun contains(element: Any?): Boolean =
        when (kind) {
            // An entry counts as contained only when the map's current value for its key equals
            // the entry's value, and any argument that is not an entry gives false.
            0 -> element is MutableMap.MutableEntry<*, *> && c.get(element.key) == element.value
            else -> c.containsValue(element)
        }

    /**
     * Both kinds return true for an empty argument, because all() of nothing is true.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean =
        when (kind) {
            0 -> elements.all { contains(it) }
            else -> elements.all { c.containsValue(it) }
        }

    override fun iterator(): MutableIterator<Any?> =
        when (kind) {
            // Both kinds iterate the same entry set taken from c.c(), and only the last argument
            // passed to woe differs.
            0 -> woe(c, c.c().c.entries.iterator(), 0)
            else -> woe(c, c.c().c.entries.iterator(), 2)
        }

    override fun remove(element: Any?): Boolean =
        when (kind) {
            // Removal is by key alone and the entry's value is not compared, so an entry for key a
            // carrying any value still removes a's mapping.
            0 -> element is MutableMap.MutableEntry<*, *> && c.remove(element.key) != null
            else -> {
                // Entries are scanned in iteration order and only the first key holding the value
                // is removed, so with {a=1, b=1} remove(1) drops one mapping and keeps the other.
                val entry = c.e.firstOrNull { (it as Map.Entry<*, *>).value == element } as Map.Entry<*, *>?
                if (entry != null) {
                    c.remove(entry.key)
                    true
                } else {
                    false
                }
            }
        }

    override fun removeAll(elements: Collection<Any?>): Boolean =
        when (kind) {
            0 -> {
                var removed = false
                for (entry in elements) {
                    // The remove call sits before || so it runs for every element; with the
                    // operands swapped, short-circuiting would skip all removals after the first
                    // success. Each element must be a Map.Entry, or the cast throws
                    // ClassCastException.
                    removed = c.remove((entry as Map.Entry<*, *>).key) != null || removed
                }
                removed
            }
            else -> {
                // The values go into a set so that checking each entry's value is a hash lookup
                // rather than a scan of elements.
                val set = elements.toSet()
                var removed = false
                // All matching keys go in a single builder commit: with {a=1, b=2, c=1} and
                // elements [1], a and c are removed and the call returns true.
                updateMap { builder ->
                    for (entry in c.e) {
                        entry as Map.Entry<*, *>
                        if (set.contains(entry.value)) {
                            builder.remove(entry.key)
                            removed = true
                        }
                    }
                }
                removed
            }
        }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var removed = false
        when (kind) {
            0 -> {
                // If two entries share a key, the later one wins, because associate keeps the last
                // value for each key.
                val retained = elements.associate { (it as Map.Entry<*, *>).key to it.value }
                updateMap { builder ->
                    for (entry in c.e) {
                        entry as Map.Entry<*, *>
                        // An entry survives only when both key and value match: with {a=1, b=2}
                        // and elements [a=1, b=3], b is removed and the call returns true.
                        if (!(retained.containsKey(entry.key) && retained[entry.key] == entry.value)) {
                            builder.remove(entry.key)
                            removed = true
                        }
                    }
                }
            }
            else -> {
                val set = elements.toSet()
                updateMap { builder ->
                    for (entry in c.e) {
                        entry as Map.Entry<*, *>
                        // An empty elements collection removes every entry.
                        if (!set.contains(entry.value)) {
                            builder.remove(entry.key)
                            removed = true
                        }
                    }
                }
            }
        }
        return removed
    }

    /**
     * Applies [block] to a builder of the map's current contents and commits the result,
     * retrying while another writer changed the map in between.
     */
    private inline fun updateMap(block: (q4c) -> Unit) {
        val map = c
        do {
            val oldMap: o4c
            val modification: Int
            // The map and its modification count are read together under one lock, so the later
            // commit compares against the count that belongs to the map the builder started from.
            synchronized(rt7.i) {
                val record = s8e.h(map.c) as j9e
                oldMap = record.c
                modification = record.d
            }
            val builder = oldMap.c()
            block(builder)
            val newMap = builder.b()
            // When block changed nothing, this returns before taking the second lock or writing
            // anything.
            if (newMap == oldMap) {
                return
            }
            val firstRecord = map.c
            val snapshot: p8e
            val updated: Boolean
            synchronized(s8e.c) {
                snapshot = s8e.j()
                // k9e.a receives the modification count read earlier, and its result decides
                // whether the loop retries. On a retry the builder is rebuilt from fresh contents
                // and block runs again, so block may run more than once.
                updated = k9e.a(map, s8e.w(firstRecord, map, snapshot) as j9e, modification, newMap)
            }
            s8e.n(snapshot, map)
        } while (!updated)
    }
}
