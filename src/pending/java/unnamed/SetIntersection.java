/*
 * A live, read-only view of the elements found in both first and second; membership asks both
 * sets, so later changes to either show through. size walks first and probes second, costing one
 * lookup per element of first, while minSize avoids that walk. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Read-only view of the elements that two sets have in common.
 */
public final class SetIntersection extends AbstractSet {

    public final Set first;
    public final Set second;

    public SetIntersection(final Set first, Set second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Upper bound of this view's size, without iterating.
     */
    public final int minSize() {
        final int firstSize;
        final Set firstSet = this.first;
        // Nested views recurse instead of calling size, which avoids a full walk. For example,
        // first = A∩B with sizes 10 and 4, and second of size 7, gives min(min(10, 4), 7) = 4.
        if (firstSet instanceof SetIntersection instance) {
            firstSize = instance.minSize();
        } else {
            firstSize = firstSet.size();
        }

        final int secondSize;
        final Set secondSet = this.second;
        if (secondSet instanceof SetIntersection instance) {
            secondSize = instance.minSize();
        } else {
            secondSize = secondSet.size();
        }

        return Math.min(firstSize, secondSize);
    }

    @Override
    public boolean add(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(final Collection element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(final Object element) {
        return this.first.contains(element) && this.second.contains(element);
    }

    @Override
    public boolean containsAll(final Collection elements) {
        return this.first.containsAll(elements) && this.second.containsAll(elements);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        final Set set = (Set)other;
        final boolean setIntersection = set instanceof SetIntersection;

        final int minimumCount;
        if (setIntersection) {
            minimumCount = ((SetIntersection) set).minSize();
        } else {
            minimumCount = set.size();
        }
        if (minimumCount < 0) {
            return false;
        }

        final int maximumCount;
        if (setIntersection) {
            maximumCount = 0;
        } else {
            maximumCount = set.size();
        }
        // For example, minSize 3 against a plain set of 4 elements returns false without iterating
        // anything.
        if (minSize() < maximumCount) {
            // intersection cannot reach the other set's size
            return false;
        }

        int count = 0;

        final Iterator iterator = new com.google.common.collect.u(this.first, this.second);
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            // A contains call that throws ClassCastException or NullPointerException means the
            // element cannot be in the other set, so the sets are treated as unequal.
            try {
                if (!set.contains(element)) {
                    return false;
                }
            } catch (final ClassCastException ex) {
                return false;
            } catch (final NullPointerException ex) {
                return false;
            }
            ++count;
        }

        // At this point count is the number of shared elements, and every one of them was found in
        // the other set.
        if (count == minimumCount) {
            return true;
        } else if (count < maximumCount) {
            return false;
        }

        // the other set must not hold more elements than were matched
        for (final Object element: set) {
            // For example, with 3 matched elements and an other set of 4, the fourth decrement
            // reaches -1 and returns false.
            if (--count < 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean isEmpty() {
        // The view is empty exactly when the two sets share no element, and disjoint stops at the
        // first common element instead of counting them all.
        return Collections.disjoint(this.second, this.first);
    }

    @Override
    public Iterator iterator() {
        return new com.google.common.collect.u(this.first, this.second);
    }

    @Override
    public boolean remove(final Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(final Collection element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(final Collection element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        int size = 0;

        // The size is counted fresh on every call because the view stores no elements, so the cost
        // grows with the size of first.
        for (final Object element : this.first) {
            if (this.second.contains(element)) {
                ++size;
            }
        }

        return size;
    }
}
