/*
 * Orders BoundedItem objects by their rectangles: top edge first, then left, bottom and right,
 * with the left and right comparisons flipped when reverseOrder is set. The two Rect fields are
 * reused as scratch space by every comparison, so one instance must not serve concurrent sorts.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class BoundsOrderComparator implements Comparator {
    public final boolean reverseOrder;
    public final SuggestionRequestAdapter host;
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public BoundsOrderComparator(boolean reverseOrder, SuggestionRequestAdapter host) {
        this.reverseOrder = reverseOrder;
        this.host = host;
    }

    @Override
    public final int compare(Object first, Object second) {
        // This is only a null check: a null host throws NullPointerException before any bounds are
        // read.
        this.host.getClass();
        BoundedItem firstItem = (BoundedItem) first;
        Rect firstBounds = this.firstBounds;
        firstItem.getBounds(firstBounds);
        BoundedItem secondItem = (BoundedItem) second;
        Rect secondBounds = this.secondBounds;
        secondItem.getBounds(secondBounds);
        int firstTop = firstBounds.top;
        int secondTop = secondBounds.top;
        // A smaller top always sorts first, whatever reverseOrder is; for example, tops 10 and 20
        // fall through to the final return of -1.
        if (firstTop >= secondTop) {
            if (firstTop > secondTop) {
                return 1;
            }

            int firstLeft = firstBounds.left;
            int secondLeft = secondBounds.left;
            // reverseOrder flips only the left and right comparisons, while bottoms stay
            // ascending; for example, lefts 5 and 9 give 1 instead of -1 when reversed.
            boolean reverseOrder = this.reverseOrder;
            if (firstLeft < secondLeft) {
                return reverseOrder ? 1 : -1;
            }

            if (firstLeft > secondLeft) {
                return reverseOrder ? -1 : 1;
            }

            int firstBottom = firstBounds.bottom;
            int secondBottom = secondBounds.bottom;
            if (firstBottom < secondBottom) {
                return -1;
            }

            if (firstBottom > secondBottom) {
                return 1;
            }

            int firstRight = firstBounds.right;
            int secondRight = secondBounds.right;
            if (firstRight < secondRight) {
                return reverseOrder ? 1 : -1;
            }

            if (firstRight > secondRight) {
                return reverseOrder ? -1 : 1;
            }

            return 0;
        }

        return -1;
    }
}
