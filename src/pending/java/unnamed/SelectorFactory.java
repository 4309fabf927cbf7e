/*
 * A UrlQuery, built with 1 and the given list, whose getSelection returns a new animator handle
 * over items on every call, chosen by kind3.
 */
package unnamed;

import java.util.List;

public final class SelectorFactory extends UrlQuery {
    public final int kind3;

    public SelectorFactory(int i, List list) {
        this.kind3 = i;
        super(1, list);
    }

    @Override
    public final AnimatorHandle getSelection() {
        // 0 and 2 give IndexedAnimatorHandle(0 or 1), while 1, 3 and 4 give RangeAnimatorHandle(0,
        // 1 or 2). 5 gives ListAnimatorHandle, and any other value, negatives included, gives
        // IndexedAnimatorHandle(2).
        switch (this.kind3) {
            case 0:
                return new IndexedAnimatorHandle(0, this.items);
            case 1:
                return new RangeAnimatorHandle(0, this.items);
            case 2:
                return new IndexedAnimatorHandle(1, this.items);
            case 3:
                return new RangeAnimatorHandle(1, this.items);
            case 4:
                return new RangeAnimatorHandle(2, this.items);
            case 5:
                return new ListAnimatorHandle(this.items);
            default:
                return new IndexedAnimatorHandle(2, this.items);
        }
    }
}
