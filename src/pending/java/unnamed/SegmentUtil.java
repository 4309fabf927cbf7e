/*
 * Binary search that returns the index of a matching entry, or else the insertion point, in one
 * int array of a SegmentedByteString, bounded by the length of its other array.
 */
package unnamed;

import okio.SegmentedByteString;

public abstract class SegmentUtil {
    // Returns the index of the segment that holds the byte at the given position.
    public static final int binarySearchSegment(SegmentedByteString segmentedByteString, int i) {
        int[] directory = segmentedByteString.w;
        // Searching for i + 1 in ascending entries lands on the first entry greater than i.
        // Example: with [3, 7, 10], i = 2 finds 3 at index 0, while i = 3 looks for 4, misses with
        // low at 1, and returns 1.
        int target = i + 1;
        int length = segmentedByteString.v.length;
        directory.getClass();
        int high = length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The unsigned shift halves the sum as unsigned, so the midpoint stays non-negative
            // even if low + high overflows int.
            index = low + high >>> 1;
            int value = directory[index];
            if (value < target) {
                low = index + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            return index;
        }
        // ~index turns -low - 1 back into low, which is the insertion point.
        return ~index;
    }
}
