/*
 * Protobuf list-field schema that reaches a list field by its memory offset through UnsafeUtil. It
 * can freeze that list, merge another message's list into it, or swap in a mutable copy on demand.
 */
package unnamed;

import java.util.List;

public final class ListFieldCopier extends ListFieldSchema {
    @Override
    public final void makeImmutable(final Object o, final long n) {
        final ProtobufListBase list = (ProtobufListBase) (SessionMarker) UnsafeUtil.UNSAFE.getObject(o, n);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }

    @Override
    public final void mergeList(final Object o, final Object o2, final long n) {
        final UnsafeAccessor unsafe = UnsafeUtil.UNSAFE;
        SessionMarker list = (SessionMarker) unsafe.getObject(o, n);
        final List list2 = (SessionMarker) unsafe.getObject(o2, n);
        final int size = list.size();
        final int size2 = list2.size();
        if (size > 0 && size2 > 0) {
            // Frozen lists are copied before appending.
            if (!((ProtobufListBase) list).isMutable) {
                // The copy gets room for both lists, so sizes 3 and 4 give capacity 7.
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // If this list is empty, the other message's list object is stored as is, so both messages
        // then hold the same list.
        UnsafeUtil.putObject(o, n, size > 0 ? list : list2);
    }

    @Override
    public final List mutableList(final Object o, final long n) {
        SessionMarker list = (SessionMarker) UnsafeUtil.UNSAFE.getObject(o, n);
        if (!((ProtobufListBase) list).isMutable) {
            final int size = list.size();
            // An empty frozen list becomes a copy with capacity 10; otherwise capacity doubles, so
            // 6 becomes 12.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeUtil.putObject(o, n, list);
        }
        return list;
    }
}
