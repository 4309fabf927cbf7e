/*
 * Immutable work item whose natural ordering ranks items by a chain of tie-breakers: expedited
 * status, then priority, then presence and size of the extras Bundle, then the immediate flag,
 * then sequence. compareTo casts its argument and delegates to compareWith, so comparing against
 * any other type throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableWork implements Comparable {

    public final Destination request;

    public final Bundle extras;

    public final boolean expedited;

    public final int priority;

    public final boolean immediate;

    public final int sequence;

    public ComparableWork(Destination request, Bundle extras, boolean expedited, int priority, boolean immediate, int sequence) {
        this.request = request;
        this.extras = extras;
        this.expedited = expedited;
        this.priority = priority;
        this.immediate = immediate;
        this.sequence = sequence;
    }

    /**
     * A positive result means this item ranks above the other at the first key that differs; for
     * example, two non-expedited items with priorities 3 and 1 return 1 without looking at extras.
     */
    public final int compareWith(ComparableWork comparableWork) {
        Intrinsics.checkNotNullParameter(comparableWork, "other");
        boolean expedited = this.expedited;
        if (expedited && !comparableWork.expedited) {
            return 1;
        }
        if (!expedited && comparableWork.expedited) {
            return -1;
        }
        int otherPriority = comparableWork.priority;
        boolean otherImmediate = comparableWork.immediate;
        Bundle otherExtras = comparableWork.extras;
        int priority = this.priority;
        if (priority - otherPriority > 0) {
            return 1;
        }
        if (priority - otherPriority < 0) {
            return -1;
        }
        Bundle extras = this.extras;
        if (extras != null && otherExtras == null) {
            return 1;
        }
        if (extras == null && otherExtras != null) {
            return -1;
        }
        // Both bundles are non-null here, so only their entry counts are compared; a bundle with 4
        // entries ranks above one with 2.
        if (extras != null) {
            Intrinsics.checkNotNull(extras);
            int size = extras.size();
            Intrinsics.checkNotNull(otherExtras);
            Intrinsics.checkNotNullParameter(otherExtras, "<this>");
            int sizeDifference = size - otherExtras.size();
            if (sizeDifference > 0) {
                return 1;
            }
            if (sizeDifference < 0) {
                return -1;
            }
        }
        boolean immediate = this.immediate;
        if (immediate && !otherImmediate) {
            return 1;
        }
        if (!immediate && otherImmediate) {
            return -1;
        }
        // The last tie-breaker returns the raw difference, so sequences 7 and 4 give 3, and any
        // positive value counts as greater.
        return this.sequence - comparableWork.sequence;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareWith((ComparableWork) obj);
    }
}
