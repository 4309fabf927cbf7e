/*
 * Keeps saved values per string key and collects fresh ones from registered suppliers. register
 * queues a supplier under its key in pending; collectValues or flushKey later invoke the queued
 * suppliers, store the results in values and drop them from pending; pollValue hands stored values
 * out one at a time. Collection only happens while enablable reports enabled, and clear disposes
 * every stored value before emptying the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class CallbackRegistry implements ValueRegistry {
    public Enablable enablable;
    public final Map values;
    public final LinkedHashMap pending;

    public CallbackRegistry(Enablable enablable, Map map) {
        enablable.getClass();
        this.enablable = enablable;
        Map values;
        // A given map is copied into a new mutable map, so later puts and removes leave the
        // caller's map alone; a null map starts an empty LinkedHashMap.
        if (map == null || (values = MapsKt.toMutableMap(map)) == null) {
            values = new LinkedHashMap<>();
        }
        this.values = values;
        pending = new LinkedHashMap<>();
    }

    /**
     * Disposes one stored value: ArgsHolder wrappers are unwrapped recursively, a nested
     * ValueRegistry is cleared, a Lifecycle3 is closed, and anything else is left as is.
     */
    public static final void registerWithKey(Object o) {
        if (o instanceof ArgsHolder) {
            registerWithKey(((ArgsHolder) o).value);
            return;
        }
        if (o instanceof ValueRegistry) {
            ((ValueRegistry) o).clear();
            return;
        }
        if (o instanceof Lifecycle3) {
            ((Lifecycle3) o).close();
        }
    }

    /**
     * Invokes each supplier once. A single supplier yields a one-item list, or null when its value
     * is null or not savable. Several suppliers yield a list of the same length with such values
     * replaced by null; for example, "a" and an empty registry give ["a", null]. An empty list
     * takes the second path and gives an empty list, not null.
     */
    public static List invalidate(List suppliers) {
        int size = suppliers.size();
        int index = 0;
        if (size == 1) {
            Object value = ((ValueSupplier) suppliers.get(0)).invoke();
            if (!canBeSaved(value)) {
                value = null;
            }
            if (value != null) {
                return CollectionsKt.listOf(value);
            }
            return null;
        }
        int count = suppliers.size();
        ArrayList results = new ArrayList<>(count);
        for (; index < count; index++) {
            Object value = ((ValueSupplier) suppliers.get(index)).invoke();
            if (!canBeSaved(value)) {
                value = null;
            }
            results.add(value);
        }
        return results;
    }

    public static boolean canBeSaved(Object o) {
        if (o instanceof ArgsHolder) {
            return canBeSaved(((ArgsHolder) o).value);
        }
        // A nested registry counts as savable only when collecting it returns something, and any
        // other value, null included, counts as savable, so callers test for null separately. The
        // check calls collectValues, which for an enabled CallbackRegistry invokes and clears its
        // pending suppliers as a side effect.
        return !(o instanceof ValueRegistry) || !((ValueRegistry) o).collectValues().isEmpty();
    }

    @Override
    public final Unregisterable register(String key, ValueSupplier supplier) {
        key.getClass();
        if (!StringsKt.isBlank(key)) {
            LinkedHashMap pending = this.pending;
            Object entries = pending.get(key);
            if (entries == null) {
                entries = new ArrayList<>();
                pending.put(key, entries);
            }
            ((List) entries).add(supplier);
            // The returned SectionStateHandler holds this registry, the key and the supplier.
            return new SectionStateHandler(this, key, supplier);
        }
        ImageHelper.throwIllegalArgument("Registered key is empty or blank");
        return null;
    }

    @Override
    public final void clear() {
        Map values = this.values;
        Iterator iterator = ((Iterable) values.values()).iterator();
        while (iterator.hasNext()) {
            // clear leaves pending untouched, so suppliers registered earlier still run on the
            // next collection.
            for (Object o : (List) iterator.next()) {
                registerWithKey(o);
            }
        }
        values.clear();
    }

    @Override
    public final Map collectValues() {
        if (!enablable.isEnabled()) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap pending = this.pending;
        Iterator iterator = pending.entrySet().iterator();
        Map values;
        while (true) {
            boolean hasNext = iterator.hasNext();
            values = this.values;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            // A null result removes any older value for the key, so a key whose suppliers now give
            // nothing savable is not restored from stale data.
            List list = invalidate((List) entry.getValue());
            if (list != null) {
                values.put(key, list);
                continue;
            }
            values.remove(key);
        }
        pending.clear();
        // The live values map is returned, not a copy.
        return values;
    }

    public final void flushKey(String key) {
        if (enablable.isEnabled()) {
            LinkedHashMap pending = this.pending;
            List list = (List) pending.get(key);
            if (list != null) {
                List invalidated = invalidate(list);
                Map values = this.values;
                if (invalidated != null) {
                    values.put(key, invalidated);
                } else {
                    values.remove(key);
                }
                pending.remove(key);
            }
        }
    }

    @Override
    public final Object pollValue(String key) {
        key.getClass();
        Map values = this.values;
        List list = (List) values.remove(key);
        Collection collection = (Collection) list;
        // For example, [a, b, c] returns a and stores [b, c], a view over the removed list; [a]
        // returns a and leaves the key removed; an empty list stays removed and null is returned.
        if (collection != null && !collection.isEmpty()) {
            if (list.size() > 1) {
                values.put(key, list.subList(1, list.size()));
            }
            return list.get(0);
        }
        return null;
    }
}
