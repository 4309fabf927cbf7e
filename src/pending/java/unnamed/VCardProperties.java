/*
 * Collection of vCard properties grouped by property class under one VCardVersion and backed by
 * InternalMap. Iterating yields the per-class value collections rather than single properties.
 * equals requires the same exact class, the same version and the same set of per-class lists, each
 * of equal size, whose values all pass a MultiPredicate built over a copy of the other list.
 * hashCode sums per-collection hashes, so the order of the classes does not change it.
 */
package unnamed;

import ezvcard.VCardVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class VCardProperties
implements Iterable {
    public final InternalMap propertiesByClass = new InternalMap();
    public VCardVersion version;

    public VCardProperties(VCardVersion vCardVersion) {
        this.version = vCardVersion;
    }

    public final void addProperty(Class propertyClass, Object2 property) {
        // put stores property under propertyClass in propertiesByClass.
        Collections.unmodifiableList((List) this.propertiesByClass.put(propertyClass, property).stream().map(new MappingFunction(propertyClass, 11)).collect(Collectors.toList()));
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object == null) {
                return false;
            }
            Class clazz = object.getClass();
            Class clazz2 = VCardProperties.class;
            // Exact class equality, not instanceof, so a subclass instance never equals this one.
            if (clazz2 != clazz) {
                return false;
            }
            VCardProperties other = (VCardProperties)object;
            InternalMap otherMap = other.propertiesByClass;
            // VCardVersion is an enum, so comparing references is value equality, and two null
            // versions also match.
            if (this.version != other.version) {
                return false;
            }
            InternalMap thisMap = this.propertiesByClass;
            // The map's size is its number of property classes, so a class present on one side
            // only is caught here or by the key lookup below.
            if (thisMap.size() != otherMap.size()) {
                return false;
            }
            Iterator iterator = thisMap.iterator();
            while (true) {
                EntryIterator entryIterator = (EntryIterator)iterator;
                if (!entryIterator.delegate.hasNext()) {
                    return true;
                }
                Map.Entry entry = (Map.Entry)entryIterator.next();
                Class key = (Class)entry.getKey();
                List values = (List)entry.getValue();
                ValueList otherValues = otherMap.get(key);
                if (values.size() != otherValues.size()) {
                    return false;
                }
                ArrayList otherCopy = new ArrayList(otherValues);
                // Each value in this class must pass MultiPredicate against a fresh ArrayList copy
                // of the other side's values; one failure returns false.
                if (values.stream().allMatch(new MultiPredicate(otherCopy, 4))) continue;
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        VCardVersion vCardVersion = this.version;
        if (vCardVersion == null) {
            n = 0;
        } else {
            n = vCardVersion.hashCode();
        }
        // For example, a null version with an empty map gives n3 = 31, a sum of 0 and a result of
        // 31 * 31 + 1 = 962.
        int n3 = n + 31;
        Collection collection = this.propertiesByClass.values();
        return n3 * 31 + (collection.stream().mapToInt(new MappingIntFunction(1)).sum() + 1);
    }

    @Override
    public final Iterator iterator() {
        return this.propertiesByClass.values().iterator();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = CodeHelpers.newBuilder("version=");
        stringBuilder.append(this.version);
        Collection collection = this.propertiesByClass.values();
        // After "version=" and the version, BuilderConsumer appends each per-class collection in
        // the map's iteration order.
        collection.forEach(new BuilderConsumer(stringBuilder, 12));
        return stringBuilder.toString();
    }
}
