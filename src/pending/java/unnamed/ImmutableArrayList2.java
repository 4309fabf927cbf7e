/*
 * Immutable list over a fixed Object array; reads index straight into the array, and adding never
 * changes this instance. plusAll copies into a new array while the combined size stays at 32 or
 * below, and otherwise hands off to a ListBuilder seeded with this array. EMPTY is the shared
 * zero-length list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;

public final class ImmutableArrayList2 extends GifList {

    public static final ImmutableArrayList2 EMPTY = new ImmutableArrayList2(new Object[0]);

    public final Object[] elements;

    public ImmutableArrayList2(Object[] elements) {
        // The caller's array is stored as is, not copied, so later writes to it show through this
        // list.
        this.elements = elements;
    }

    public final GifList plusAll(Collection collection) {
        collection.getClass();

        GifList result;
        if (collection.isEmpty()) {
            // Adding an empty collection returns this same instance.
            result = this;
        } else {
            int newSize = this.size() + collection.size();
            // Example: 30 elements plus 2 gives 32 and takes the copy path, while 30 plus 3 gives
            // 33 and goes through the builder.
            if (newSize <= 32) {
                int newLength = this.size() + collection.size();
                // copyOf pads the new tail with nulls, which the loop then fills in the
                // collection's iteration order.
                Object[] newArray = Arrays.copyOf(this.elements, newLength);

                int index = this.size();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    newArray[index++] = iterator.next();
                }

                result = new ImmutableArrayList2(newArray);
            } else {
                ListBuilder builder = this.builder();
                builder.addAll(collection);
                result = builder.build();
            }
        }

        return result;
    }

    public final ListBuilder builder() {
        Object[] array = this.elements;
        array.getClass();

        ListBuilder listBuilder = new ListBuilder();
        listBuilder.index = 0;
        listBuilder.owner = this;

        // The builder starts from this list's array and length, with owner set to this and nothing
        // pending. The array is shared with the builder here, not copied.
        listBuilder.storage = new DefaultPlatformStub(10);
        listBuilder.pending = null;
        listBuilder.array = array;
        int length = this.size();
        listBuilder.length = length;

        return listBuilder;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the array length before reading.
        UiHelpers4.checkElementIndex(index, this.size());

        return this.elements[index];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object element) {
        return ArraysKt.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return ArraysKt.lastIndexOf(this.elements, element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        UiHelpers4.checkPositionIndex(index, this.size());

        // The iterator works over the same array, starting at the given position.
        return new ArrayListIterator(this.elements, index, this.size());
    }
}
