/*
 * Iterates the entries of a persistent hash map builder and allows removal during iteration. next
 * records the key it is about to return and permits one remove. remove deletes that key from the
 * builder. If entries remain, it walks the trie again from the new root so the iterator path
 * points at the entry that was due next. A mod count, copied from the builder at creation and
 * after each remove, makes next throw if the builder changed outside this iterator.
 */
package unnamed

internal open class PersistentHashMapMutableIterator<K, V>(
    private val map: PersistentHashMapBuilder<K, V>,
    path: Array<TrieNodeBaseIterator<K, V, MutableMap.MutableEntry<K, V>>>,
) : PersistentHashMapBaseIterator<K, V, MutableMap.MutableEntry<K, V>>(
        map.node,
        path
    ), MutableIterator<MutableMap.MutableEntry<K, V>> {
    private var lastIteratedKey: K? = null
    private var isCanRemoveCalled = false
    private var expectedModCount = map.modCount

    // Moves the iterator path onto the entry with the given key, starting at the given depth
    fun rebuildIteratorStackForRemove(
        removedHash: Int,
        container: TrieNode<K, V>,
        removedKey: K?,
        pathIndex: Int,
    ) {
        // Each trie level consumes 5 hash bits; e.g. pathIndex 2 reads the segment at shift 10.
        val shift = pathIndex * 5
        // Beyond shift 30 no hash bits remain (pathIndex 7 gives 35), so this level is scanned
        // linearly.
        if (shift > 30) {
            // Collision node: scan its entries for the key
            iterators[pathIndex].reset(container.buffer, container.buffer.size, 0)
            while (iterators[pathIndex].array[iterators[pathIndex].index] != removedKey) {
                // Keys sit at even slots with their values after them, hence the step of 2.
                iterators[pathIndex].index += 2
            }
            currentIterator = pathIndex
            return
        }
        val indexBit = 1 shl removedHash.indexSegment(shift)
        if (container.hasEntryAt(indexBit)) {
            val entryKeyIndex = container.entryKeyIndex(indexBit)
            // Entries occupy the first dataMap bit count times 2 slots, one key and one value
            // each.
            iterators[pathIndex].reset(container.buffer, Integer.bitCount(container.dataMap) * 2, entryKeyIndex)
            currentIterator = pathIndex
            return
        }
        // Otherwise the hash leads into a child node. This level is pointed at the child's slot,
        // and the walk recurses one level deeper.
        val nodeIndex = container.nodeIndex(indexBit)
        val childNode = container.nodeAtIndex(nodeIndex)
        iterators[pathIndex].reset(container.buffer, Integer.bitCount(container.dataMap) * 2, nodeIndex)
        rebuildIteratorStackForRemove(removedHash, childNode, removedKey, pathIndex + 1)
    }

    override fun next(): MutableMap.MutableEntry<K, V> {
        checkHasNextIfStructureWasModified()
        checkHasNext()
        // The key is captured before super.next advances, so remove knows which entry to delete.
        lastIteratedKey = currentKey()
        isCanRemoveCalled = true
        return super.next()
    }

    override fun remove() {
        // remove requires a preceding next and is allowed once per next call.
        check(isCanRemoveCalled)
        if (hasNext()) {
            // The upcoming key is saved first because the removal may reshape the trie, and the
            // path is rebuilt from the new root to that key.
            val keyToRemove = currentKey()
            map.remove(lastIteratedKey)
            rebuildIteratorStackForRemove(keyToRemove.hashCode(), map.node, keyToRemove, 0)
        } else {
            map.remove(lastIteratedKey)
        }
        lastIteratedKey = null
        isCanRemoveCalled = false
        // This iterator's own removal changed modCount, so resyncing stops the next call from
        // throwing.
        expectedModCount = map.modCount
    }

    private fun checkHasNextIfStructureWasModified() {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }
}
