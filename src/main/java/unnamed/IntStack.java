/*
 * Growable stack of ints backed by an array that doubles when a push needs more room. Values go in
 * singly or in groups of three or four, and come out through pop or peekOrDefault. Groups of three
 * can also be sorted in place by a recursive quicksort that treats the array as consecutive
 * triples.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack() {
        this.data = new int[10];
    }

    public void push(int stack_state) {
        int[] array = this.data;
        int n = this.size;
        int[] insertionMapCounters;
        // Grows only when the array is completely full; for example, size 10 with length 10
        // doubles to 20 before index 10 is written.
        if (n >= array.length) {
            insertionMapCounters = Arrays.copyOf(array, 2 * array.length);
            this.data = insertionMapCounters;
        } else {
            insertionMapCounters = array;
        }
        insertionMapCounters[n] = stack_state;
        ++this.size;
    }

    public void pushTriple(int key, int targetKey, int keyBackref) {
        int n = this.size;
        int[] array = this.data;
        int i = n + 3;
        int[] insertionMapCounters;
        // Grows when n + 3 reaches the length, so with size 7 and length 10 the array doubles to
        // 20 even though three slots remain.
        if (i >= array.length) {
            insertionMapCounters = Arrays.copyOf(array, array.length * 2);
            this.data = insertionMapCounters;
        } else {
            insertionMapCounters = array;
        }
        // The first two values are offset by keyBackref and the third is keyBackref itself;
        // pushTriple(2, 5, 4) stores 6, 9, 4.
        insertionMapCounters[n] = key + keyBackref;
        insertionMapCounters[n + 1] = targetKey + keyBackref;
        insertionMapCounters[n + 2] = keyBackref;
        this.size = i;
    }

    public void pushQuad(int i, int j, int k, int l) {
        int n = this.size;
        int[] array = this.data;
        int i1 = n + 4;
        int[] insertionMapCounters;
        if (i1 >= array.length) {
            insertionMapCounters = Arrays.copyOf(array, array.length * 2);
            this.data = insertionMapCounters;
        } else {
            insertionMapCounters = array;
        }
        insertionMapCounters[n] = i;
        insertionMapCounters[n + 1] = j;
        insertionMapCounters[n + 2] = k;
        insertionMapCounters[n + 3] = l;
        this.size = i1;
    }

    public int pop() {
        // The caller must ensure the stack is not empty; size is decremented before the read.
        return this.data[--this.size];
    }

    public int peekOrDefault(int defaultValue) {
        int i = this.size - 1;
        return i < 0 ? defaultValue : this.data[i];
    }

    public void sortTriples(int l, int r) {
        if (l < r) {
            /*
             * Quicksort over triples starting at l..r, ordered by the first value, then the second.
             */
            int k = l;
            // l and r are the start indexes of the first and last triple, and previous marks the
            // last triple already moved in front of the pivot triple at r.
            int previous = l - 3;
            while (k < r) {
                int valueAtK = this.data[k];
                int pivot = this.data[r];

                boolean successiveElementIsPivot = valueAtK < pivot ?
                        true :
                        valueAtK == pivot && this.data[k + 1] <= this.data[r + 1];

                if (successiveElementIsPivot) {
                    previous += 3;
                    this.swapTriples(previous, k);
                }
                k += 3;
            }
            // Puts the pivot right after the smaller triples; for example, first values 5 and 2 at
            // l = 0, r = 3 end up as 2, 5, and both recursive calls then get ranges with at most
            // one triple.
            this.swapTriples(previous + 3, r);
            this.sortTriples(l, previous);
            this.sortTriples(previous + 6, r);
        }
    }

    /**
     * Swaps the three consecutive values starting at p with the three starting at q.
     */
    public void swapTriples(int p, int q) {
        int[] list = this.data;
        int val1 = list[p];
        list[p] = list[q];
        list[q] = val1;
        int val2 = list[p + 1];
        list[p + 1] = list[q + 1];
        list[q + 1] = val2;
        int val3 = list[p + 2];
        list[p + 2] = list[q + 2];
        list[q + 2] = val3;
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }
}
