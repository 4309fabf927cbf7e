/*
 * Read-only view of a PersistentHashMap's values: membership and size go straight to the map, and
 * iteration walks the map's trie from its root node.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class MapValueCollection
extends AbstractCollection {
    public final PersistentHashMap map;

    public MapValueCollection(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsValue(object);
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        TrieNode node = this.map.node;
        // Eight ArrayMapIterator(2) path slots are built fresh on each iterator call and handed,
        // with the root node, to MapValuesIterator.
        TrieNodeBaseIterator[] trieNodeBaseIteratorArray = new TrieNodeBaseIterator[8];
        for (int i2 = 0; i2 < 8; ++i2) {
            trieNodeBaseIteratorArray[i2] = new ArrayMapIterator(2);
        }
        return new MapValuesIterator(node, trieNodeBaseIteratorArray);
    }
}
