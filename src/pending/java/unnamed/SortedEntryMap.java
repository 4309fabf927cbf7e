/*
 * Read-only view of attribute entries with map-like lookups and a builder, plus static helpers
 * that make one- or two-entry AttributeList objects as flat key, value arrays.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;

public interface SortedEntryMap {

    public Map asMap();

    void forEach(BiConsumer consumer);

    public Object get(AttributeKey attributeKey);

    public boolean isEmpty();

    public int size();

    /**
     * A null key, a key whose key string is empty, or a null value gives AttributeList.EMPTY.
     */
    static AttributeList singleEntry(AttributeKey attributeKey, Object obj) {
        return attributeKey == null || attributeKey.key.isEmpty() || obj == null
                ? AttributeList.EMPTY
                : new AttributeList(new Object[]{attributeKey, obj});
    }

    // Two entries ordered by key; an invalid entry is dropped, and on equal keys the second one wins
    static AttributeList sortedPair(AttributeKey attributeKey, Object obj, AttributeKey attributeKey2, Object obj2) {
        if (attributeKey == null || attributeKey.key.isEmpty() || obj == null) {
            return singleEntry(attributeKey2, obj2);
        }
        if (attributeKey2 == null || attributeKey2.key.isEmpty() || obj2 == null) {
            return singleEntry(attributeKey, obj);
        }
        String str = attributeKey.key;
        String str2 = attributeKey2.key;
        if (str.equals(str2)) {
            return singleEntry(attributeKey2, obj2);
        }
        // For keys "b" and then "a", the second pair goes first, giving [the "a" key, obj2, the
        // "b" key, obj].
        return str.compareTo(str2) > 0
                ? new AttributeList(new Object[]{attributeKey2, obj2, attributeKey, obj})
                : new AttributeList(new Object[]{attributeKey, obj, attributeKey2, obj2});
    }

    public AttributeListBuilder toBuilder();
}
