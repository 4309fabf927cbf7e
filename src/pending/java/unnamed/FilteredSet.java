/*
 * Live Set view over a delegate set that shows only the elements the predicate accepts. Nothing is
 * copied: queries ask the delegate and re-check the predicate, so size, isEmpty and the bulk
 * removals each cost a full pass, and changes to the delegate show through at once. Additions go
 * to the delegate only after the predicate vets each new element, and removals touch only accepted
 * elements, leaving the rest of the delegate in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set delegate;
    public final ObjectFilter predicate;

    public FilteredSet(Set set, ObjectFilter predicate) {
        this.delegate = (Set) set;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        // An element the predicate rejects never reaches the delegate; it goes to
        // UnreachableGuard.fail instead, and false is returned if that call returns.
        if (this.predicate.apply(obj)) {
            return this.delegate.add(obj);
        }
        UnreachableGuard.fail();
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Every element is checked before the delegate is touched, so a single rejected element
        // means nothing from the collection is added.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.predicate.apply(it.next())) {
                UnreachableGuard.fail();
                return false;
            }
        }
        return this.delegate.addAll(collection);
    }

    // Removes the elements the predicate accepts; random-access lists are compacted in place.
    @Override
    public final void clear() {
        Iterable delegate = this.delegate;
        boolean randomAccess = delegate instanceof RandomAccess;
        ObjectFilter predicate = this.predicate;
        if (randomAccess && delegate instanceof List) {
            List list = (List) delegate;
            predicate.getClass();
            // kept counts the survivors and is the next slot to fill. Example: in [a, B, c, D]
            // with B and D accepted, a stays at 0, c moves to 1, kept ends at 2, and subList(2, 4)
            // is cleared, leaving [a, c].
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                if (!predicate.apply(element)) {
                    // Skipping the write while index equals kept avoids setting an element onto
                    // itself before anything has been dropped.
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the survivors already packed below kept and
                            // the current index go to ListFilters.removeRemainingMatches to finish
                            // the work.
                            ListFilters.removeRemainingMatches(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            // Clearing the tail removes every accepted element in one range operation instead of
            // one remove per match.
            list.subList(kept, list.size()).clear();
            return;
        }
        Iterator it = delegate.iterator();
        predicate.getClass();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean found;
        Set set = this.delegate;
        set.getClass();
        // A delegate that throws ClassCastException or NullPointerException for the argument is
        // treated as not containing it.
        try {
            found = set.contains(obj);
        } catch (ClassCastException | NullPointerException ignored) {
            found = false;
        }
        // Presence alone is not enough, because a delegate element that the predicate rejects is
        // reported absent.
        return found && this.predicate.apply(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // This goes through contains, so each element must also pass the predicate, and the
            // first miss ends the scan.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing go to the AppUtils3 set helpers, which receive this filtered view
        // rather than the delegate.
        return AppUtils3.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return AppUtils3.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        ObjectFilter objectFilter = this.predicate;
        ComposeHelpers3.checkNotNull(objectFilter, "predicate");
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                // The scan stops at the first accepted element. i becomes -1 only when the
                // iterator runs out without finding one, and the method returns true exactly then.
                if (objectFilter.apply(it.next())) {
                    i = 1;
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        return !(i != -1);
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        ObjectFilter objectFilter = this.predicate;
        objectFilter.getClass();
        return new com.google.common.collect.u(it, objectFilter);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first means an element the predicate rejects is left in the delegate
        // and false is returned.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean remove;
        boolean matched;
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (true) {
            remove = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Removal needs both conditions, so delegate elements outside the filter stay even
            // when the argument holds them.
            if (this.predicate.apply(next) && collection.contains(next)) {
                matched = true;
            } else {
                matched = false;
            }
            if (!matched) {
                remove = false;
            }
            if (remove) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean remove;
        boolean matched;
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (true) {
            remove = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Only accepted elements missing from the argument are removed, and rejected elements
            // stay in the delegate whatever the argument holds.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                matched = true;
            } else {
                matched = false;
            }
            if (!matched) {
                remove = false;
            }
            if (remove) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        Iterator it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            // The count comes from a full scan, because the delegate's own size includes rejected
            // elements.
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms copy through iterator(), so the array holds only accepted elements.
        return AvatarColors.toArrayList(iterator()).toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return AvatarColors.toArrayList(iterator()).toArray(objArr);
    }
}
