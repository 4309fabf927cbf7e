/*
 * Holds one named cache record linked to a parent CacheNode and a source CacheNode. It also has a
 * mutable key, label, update time, state and entries map; dirty starts false and entries starts
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheEntry2 {
    public String key;
    public String label;
    public long lastUpdated;
    public final String name;
    public final CacheNode parent;
    public EntryState state;
    public final CacheNode source;
    public boolean dirty = false;
    public LinkedHashMap entries;

    public CacheEntry2(CacheNode cacheNode, String str, CacheNode cacheNode2) {
        this.parent = cacheNode;
        this.name = str;
        this.source = cacheNode2;
    }
}
