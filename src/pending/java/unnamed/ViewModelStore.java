/*
 * Keeps keyed entries in insertion order and clears all of them together.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // The map is copied and emptied before any entry is cleared. Each entry's clear therefore
        // sees an empty store, and changes to the map do not disturb this loop.
        Map copy = MapsKt.toMap(linkedHashMap);
        linkedHashMap.clear();
        for (CloseableHolder holder : (Collection<CloseableHolder>) copy.values()) {
            holder.clear();
        }
    }

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        String hash = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        // Produces text such as "ViewModelStore@1b6d3586(keys=[a, b])", with the hash in
        // hexadecimal.
        return simpleName + "@" + hash + "(keys=" + String.valueOf(CollectionsKt.toSet((Iterable) this.map.keySet())) + ")";
    }
}
