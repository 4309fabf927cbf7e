/*
 * Builds a PersistentMapResult from the batcher's queue. It scans the queue's packed control words
 * for occupied slots. For each one it records the slot's hash in a key list and maps that hash to
 * the spec-transformed score together with the slot's state. Keys 0 and the batcher's capacity are
 * added when the queue does not use them. The key list is then sorted and returned with the map,
 * the capacity and a default spec.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class SnapshotMapFactory implements MapTransform {

    public final EventBatcher source;

    public SnapshotMapFactory(EventBatcher batcher) {
        this.source = batcher;
    }

    @Override
    public final PersistentMapResult apply(AnimationValue spec) {
        EventBatcher s = this.source;
        IntList sortedList =
                new IntList(s.queue.size + 2);

        ObjectSet container = s.queue;
        IndexMap newMap =
                new IndexMap(container.size);

        // Initialize locals for loop bounds and metadata
        int[] hashes = container.hashes;
        Object[] values = container.objects;
        long[] bitmask = container.controls;
        // The scan covers control words 0 through length-2, so the last word is never read.
        int numSlots = bitmask.length - 2;

        if (numSlots >= 0) {
            int i = 0;
            while (true) {
                long mask = bitmask[i];

                // Check whether this group has any occupied slot
                if ((((~mask) << 7) & mask & 0x8080808080808080L) != 0x8080808080808080L) {
                    int count = 8;
                    // n is -1 only when i equals numSlots. The last group therefore checks 7
                    // slots, and every earlier group checks 8.
                    int n = ~(i - numSlots);

                    // Determine how many entries to process in this bitmask
                    count -= n >>> 31;

                    for (int j = 0; j < count; ++j) {
                        // Check if slot is occupied (MSB is 0)
                        if ((mask & 255) < 128) {
                            int slotIdx =
                                    (i << 3) + j;
                            int hash =
                                    hashes[slotIdx];
                            ScoredState scoredState = (ScoredState) values[slotIdx];

                            // Process the key-value pair
                            sortedList.push(hash);
                            int oldVal =
                                    scoredState.state;
                            // The score is passed through spec.transform, while the state is
                            // stored unchanged next to the result.
                            FloatSeries floatSeries = (FloatSeries) spec.transform.invoke(scoredState.score);
                            newMap.put(hash, new VectorizedKeyframeSpecElementInfo(floatSeries, oldVal));
                        }
                        // Shift mask to check next slot
                        mask >>= 8;
                    }
                    // Only the last group has count 7, so this ends the scan right after it.
                    if (count != 8) break;
                }
                if (i == numSlots) break;
                i++;
            }
        }

        // Insert key 0 at the front when the map lacks it
        if (!container.isUsed(0)) {
            IntList iList =
                    sortedList;
            int initialSize =
                    iList.size;
            if (initialSize < 0) {
                ImageHelper.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            } else {
                iList.ensureCapacity(initialSize + 1);
                int[] valuesArray =
                        iList.values;
                int totalSize =
                        iList.size;
                if (totalSize != 0) {
                    // The existing keys are shifted one place to free index 0 for the inserted
                    // key.
                    ArraysKt.k(1, 0, totalSize, valuesArray, valuesArray);
                }
                valuesArray[0] = 0;
                ++iList.size;
            }
        }

        // Append the capacity key when the map lacks it
        if (!container.isUsed(s.capacity)) {
            sortedList.push(s.capacity);
        }

        // Sort the keys in place
        IntList finalList =
                sortedList;
        int size = sortedList.size;
        if (size != 0) {
            int[] arrayToSort =
                    finalList.values;
            // Sorting puts the inserted 0 and capacity keys in order along with the scanned
            // hashes.
            ArraysKt.E(size, arrayToSort);
        }

        return new PersistentMapResult(sortedList, newMap, s.capacity, MotionTokens.DefaultSpec);
    }
}
