/*
 * Reads and replaces list fields inside a message object at raw memory offsets through
 * UnsafeAccessor. mutableListAt makes sure the field holds a list that can be appended to,
 * swapping in a new or copied list when the stored one is empty, an unmodifiable wrapper, a
 * ProtoList or a frozen SessionMarker list. makeImmutableListAt does the reverse. mergeListsAt
 * uses mutableListAt to combine another message's list at the same offset into this one, and
 * getListAt is mutableListAt with an extra capacity of 10.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FullListFieldSchema extends FieldSchema {
    /**
     * The class of the wrapper that Collections.unmodifiableList returns for a random-access list
     * such as EMPTY_LIST. Lists of this class or a subclass are treated as read-only and copied
     * before writing.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;
    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();
    }

    /**
     * minSize is room for extra items. An empty field gets a fresh list of capacity minSize, and a
     * copy gets size plus minSize; for example, 3 stored items and minSize 10 give capacity 13.
     * Whenever a new list is made, it is stored back at offset before being returned.
     */
    public static List mutableListAt(Object message, long offset, int minSize) {
        List list;
        List list2 = (List) UnsafeAccessor.memoryAccessor.getObject(message, offset);
        // An empty field is always replaced, even if it was mutable. A LazyByteStringList becomes
        // a GrowableList, a list that is both ModifiableListMarker and SessionMarker gets its own
        // mutable copy, and anything else becomes an ArrayList.
        if (list2.isEmpty()) {
            if (list2 instanceof LazyByteStringList) {
                list = new GrowableList(minSize);
            } else if ((list2 instanceof ModifiableListMarker) && (list2 instanceof SessionMarker)) {
                list = ((SessionMarker) list2).mutableCopyWithCapacity(minSize);
            } else {
                list = new ArrayList(minSize);
            }
            UnsafeAccessor.putObject(message, offset, list);
        } else {
            // A non-empty read-only wrapper is copied into an ArrayList, because the wrapper
            // cannot be appended to.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList list3 = new ArrayList(list2.size() + minSize);
                list3.addAll(list2);
                UnsafeAccessor.putObject(message, offset, list3);
                return list3;
            }
            // A ProtoList is copied into a GrowableList that holds the existing items plus room
            // for minSize more.
            if (list2 instanceof ProtoList) {
                GrowableList grow = new GrowableList(((ProtoList) list2).size() + minSize);
                grow.addAll((ProtoList) list2);
                UnsafeAccessor.putObject(message, offset, grow);
                return grow;
            }
            if ((list2 instanceof ModifiableListMarker) && (list2 instanceof SessionMarker)) {
                SessionMarker sessionMarker = (SessionMarker) list2;
                // A SessionMarker list already flagged mutable is returned unchanged; only a
                // frozen one is copied.
                if (!((AbstractObjectList) sessionMarker).mutable) {
                    SessionMarker mutableCopyWithCapacity = sessionMarker.mutableCopyWithCapacity(list2.size() + minSize);
                    UnsafeAccessor.putObject(message, offset, mutableCopyWithCapacity);
                    return mutableCopyWithCapacity;
                }
            }
            // Any other non-empty list is assumed to accept writes already and is returned as is.
            return list2;
        }
        return list;
    }

    /**
     * A LazyByteStringList is swapped for its unmodifiable view, a list that is already a JDK
     * unmodifiable wrapper is left as is, and any other list that is not a SessionMarker list is
     * wrapped with Collections.unmodifiableList and stored back.
     */
    @Override // unnamed.FieldSchema
    public final void makeImmutableListAt(Object message, long offset) {
        List unmodifiableView;
        List list = (List) UnsafeAccessor.memoryAccessor.getObject(message, offset);
        if (list instanceof LazyByteStringList) {
            unmodifiableView = ((LazyByteStringList) list).getUnmodifiableView();
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            if ((list instanceof ModifiableListMarker) && (list instanceof SessionMarker)) {
                // Lists of this kind are frozen in place instead of being wrapped
                AbstractObjectList abstractObjectList = (AbstractObjectList) (SessionMarker) list;
                boolean mutable = abstractObjectList.mutable;
                if (mutable) {
                    abstractObjectList.mutable = false;
                }
                return;
            }
            unmodifiableView = Collections.unmodifiableList(list);
        }
        UnsafeAccessor.putObject(message, offset, unmodifiableView);
    }

    /**
     * other's list is read first, and its size is passed as minSize so this field has room for it.
     * Trace: this [a, b] with other [c] gives [a, b, c]. This [] with other [c] stores other's
     * list object itself, so both messages then refer to the same list. This [a] with other []
     * keeps [a].
     */
    @Override // unnamed.FieldSchema
    public final void mergeListsAt(Object message, Object other, long offset) {
        List list = (List) UnsafeAccessor.memoryAccessor.getObject(other, offset);
        List mutableListAt = mutableListAt(message, offset, list.size());
        int listSizeOrWarn = mutableListAt.size();
        int listSizeOrWarn2 = list.size();
        if (listSizeOrWarn > 0 && listSizeOrWarn2 > 0) {
            mutableListAt.addAll(list);
        }
        // Only a non-empty field of this message keeps its own list; otherwise other's list
        // replaces it.
        if (listSizeOrWarn > 0) {
            list = mutableListAt;
        }
        UnsafeAccessor.putObject(message, offset, list);
    }

    /**
     * 10 is the extra capacity requested when a caller asks for a list without giving a size.
     */
    @Override // unnamed.FieldSchema
    public final List getListAt(Object message, long offset) {
        return mutableListAt(message, offset, 10);
    }
}
