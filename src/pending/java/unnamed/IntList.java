/*
 * Read side of a list of ints kept in a values array, where only the first size entries count.
 * Every method here ignores the capacity beyond size.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class IntList
{
    public int[] values;
    public int size;

    /**
     * Valid indices are 0 to size - 1, and any other index goes to throwIndexOutOfBounds.
     */
    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        CoroutineErrors.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0;
    }

    public final int last()
    {
        // An empty list goes to throwNoSuchElement instead of reading values.
        int n = this.size;
        if (n != 0)
        {
            return this.values[n - 1];
        }
        SerializationErrors.throwNoSuchElement("IntList is empty.");
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (!(other instanceof IntList)) {
            return false;
        }
        final IntList intList = (IntList)other;
        // Lists of different sizes are unequal at once. Equal sizes are compared element by
        // element over 0 until size, and two empty lists are equal.
        if (intList.size != this.size) {
            return false;
        }
        final int[] values = this.values;
        final int[] values2 = intList.values;
        final IntProgression range = RangesKt.until(0, this.size);
        final int n = range.getFirst();
        final int n2 = range.getLast();
        if (n <= n2) {
            int n3 = n;
            while (values[n3] == values2[n3]) {
                if (n3 == n2) {
                    return true;
                }
                ++n3;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int[] values = this.values;
        final int size = this.size;
        int n = 0;
        for (int i = 0; i < size; ++i) {
            // Each value is multiplied by 31 and the results are summed, so order does not matter:
            // [1, 2] and [2, 1] both hash to 93.
            n += Integer.hashCode(values[i]) * 31;
        }
        return n;
    }

    @Override
    public final String toString() {
        // Prints the elements separated by a comma and a space, for example [1, 2]. An empty list
        // prints [].
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final int[] values = this.values;
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            final int n = values[i];
            if (i != 0) {
                sb.append(", ");
            }
            if (i == -1) {
                sb.append("...");
                break;
            }
            sb.append(n);
        }
        return sb.append("]").toString();
    }
}
