/*
 * A growable list of primitive ints built on the inherited values array and size count; set and
 * removeAt reject any index below 0 or at or beyond size.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class IntList2 extends IntList {
    public IntList2(int i) {
        // Capacity 0 shares the default empty array instead of allocating a new one.
        this.values = (i == 0 ? IntListDefaults.EMPTY_VALUES : new int[i]);
    }

    public IntList2() {
        this(16);
    }

    public final void push(int i) {
        ensureCapacity(this.size + 1);
        int[] iArr = this.values;
        int i2 = this.size;
        iArr[i2] = i;
        this.size = i2 + 1;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.values;
        if (iArr.length < i) {
            // Growth is at least 1.5 times the old length: a full 16-slot array pushed once asks
            // for 17 and gets max(17, 24) = 24 slots, and an empty one gets max(1, 0) = 1.
            this.values = Arrays.copyOf(iArr, Math.max(i, (iArr.length * 3) / 2));
        }
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            ImageHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int size = this.size;
        // Removing the last element needs no copying; only size drops, and the stale value stays
        // past size.
        if (i != size - 1) {
            int[] iArr = this.values;
            ArraysKt.k(i, i + 1, size, iArr, iArr);
        }
        this.size--;
    }

    public final void set(int i, int i2) {
        if (i < 0 || i >= this.size) {
            ImageHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] iArr = this.values;
        iArr[i] = i2;
    }
}
