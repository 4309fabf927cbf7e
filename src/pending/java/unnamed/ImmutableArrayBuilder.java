/*
 * Accumulates objects in a growable array, with size counting the filled slots. append and addAll
 * grow contents through ensureCapacity, which sizes the array with expandedCapacity and also
 * copies it whenever forceCopy is set. Subclasses supply add, which addAll uses for input that is
 * not an ImmutableCollection.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableArrayBuilder {
    public boolean forceCopy;
    public Object[] contents;
    public int size;

    public ImmutableArrayBuilder(int i) {
        ComposeUiUtils2.requireNonNegative(i, "initialCapacity");
        this.contents = new Object[i];
        this.size = 0;
    }

    /**
     * i is the current length and i2 the needed count; a negative i2 means size plus count
     * overflowed. Growth is by half plus one, or else to the next power of two at or above i2: i =
     * 4, i2 = 5 gives 7, while i = 4, i2 = 20 gives 32.
     */
    public static int expandedCapacity(int i, int i2) {
        if (i2 < 0) {
            ImageHelper.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (i2 <= i) {
            return i;
        }
        int i3 = (i >> 1) + 1 + i;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        // A sum or shift that overflowed turns negative and is clamped to Integer.MAX_VALUE.
        if (i3 < 0) {
            return Integer.MAX_VALUE;
        }
        return i3;
    }

    public abstract ImmutableArrayBuilder add(Object obj);

    public final void append(Object obj) {
        // Rejects null with a NullPointerException before size changes.
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                this.size = ((ImmutableCollection) collection).b(this.size, this.contents);
                return;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        int iExpandedCapacity = expandedCapacity(objArr.length, this.size + i);
        if (iExpandedCapacity > objArr.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, iExpandedCapacity);
            this.forceCopy = false;
        }
    }
}
