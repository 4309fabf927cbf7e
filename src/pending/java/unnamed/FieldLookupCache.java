/*
 * Finds a value among the public fields of a class. The fields are scanned lazily, once, into a
 * read-only collection. When no scanned entry matches, find searches a separate pending list under
 * its own lock and otherwise falls back to RuntimeFieldSupplier. matches holds the per-kind
 * comparison for media types, vCard data types and string enums.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class FieldLookupCache {
    public final int kind;
    public volatile Collection cachedFields;
    public ArrayList pendingFields;
    public final Class targetClass;

    public FieldLookupCache(Class cls, int kind) {
        this.kind = kind;
        this.cachedFields = null;
        this.pendingFields = null;
        this.targetClass = cls;
    }

    public final Object findCached(Object key) {
        // Double-checked locking: cachedFields is volatile, so a thread that sees it non-null also
        // sees everything scanFields wrote before it.
        if(this.cachedFields == null) {
            synchronized(this) {
                if(this.cachedFields == null) {
                    this.scanFields();
                }
            }
        }

        return this.cachedFields.stream().filter(new FieldMatchPredicate(0, this, key)).findFirst().orElse(null);
    }

    /**
     * Calls findCached first, which guarantees scanFields has run and pendingFields is no longer
     * null before it is locked.
     */
    public final Object find(Serializable serializable) {
        Object foundInCache = this.findCached(serializable);
        if(foundInCache != null) {
            return foundInCache;
        }

        synchronized(this.pendingFields) {
            return this.pendingFields.stream().filter(new FieldMatchPredicate(1, this, ((Serializable)serializable))).findFirst().orElseGet(new RuntimeFieldSupplier(this, ((Serializable)serializable)));
        }
    }

    public final void scanFields() {
        Stream fields = Arrays.stream(this.targetClass.getFields()).filter(new MultiPredicate(this, 0));
        // pendingFields is set before the volatile write to cachedFields, so it is visible to any
        // thread that sees the scan as done.
        this.pendingFields = new ArrayList(0);
        this.cachedFields = Collections.unmodifiableCollection((Collection) fields.map(new DispatchFunction6(9)).filter(new CheckPredicate(0)).map(new ClassBoundFunction(this.targetClass, 11)).collect(Collectors.toList()));
    }


    public final boolean matches(Object object, Object value) {
        // A null value never matches in cases 1 and default, because equalsIgnoreCase returns
        // false for null.
        switch(this.kind) {
            case 0: {
                MediaTypeBase mediaType = (MediaTypeBase)object;
                String[] expected = (String[])value;
                String[] actual = new String[3];
                actual[0] = mediaType.type;
                actual[1] = mediaType.subtype;
                actual[2] = mediaType.suffix;
                // Checks only the first expected.length parts: a 2-element array compares type and
                // subtype only, and an empty array always matches.
                return IntStream.range(0, expected.length).allMatch(new IndexMatchPredicate(expected, actual));
            }
            case 1: {
                VCardDataType dataType = (VCardDataType)object;
                String name = (String)value;
                return dataType.name.equalsIgnoreCase(name);
            }
            default: {
                StringEnum item = (StringEnum)object;
                String name = (String)value;
                return item.name.equalsIgnoreCase(name);
            }
        }
    }
}
