/*
 * A SortedSet view that shows only those delegate elements the predicate accepts. Ordering and the
 * comparator come from the delegate. subSet, headSet and tailSet wrap the delegate's range views
 * with the same predicate, so the filter carries over to every range. first scans upward and last
 * steps downward until an element passes.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
  public FilteredSortedSet(Set unfiltered, Predicate2 predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public Comparator comparator() {
    return ((SortedSet) this.delegate).comparator();
  }

  @Override
  public SortedSet subSet(Object fromElement, Object toElement) {
    return new FilteredSortedSet(((SortedSet) this.delegate).subSet(fromElement, toElement), this.predicate);
  }

  @Override
  public SortedSet headSet(Object toElement) {
    return new FilteredSortedSet(((SortedSet) this.delegate).headSet(toElement), this.predicate);
  }

  @Override
  public SortedSet tailSet(Object fromElement) {
    return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(fromElement), this.predicate);
  }

  @Override
  public Object first() {
    Iterator iterator = this.delegate.iterator();
    Predicate2 predicate = this.predicate;
    while (iterator.hasNext()) {
      Object element = iterator.next();
      if (predicate.apply(element)) {
        return element;
      }
    }
    // No element was accepted, which includes an empty delegate, so a no-such-element error is
    // raised instead of returning a value.
    CollectionErrors.throwNoSuchElement();
    return null;
  }

  @Override
  public Object last() {
    // walk backwards through ever smaller head sets until an element matches
    SortedSet sortedSet = (SortedSet) this.delegate;
    while (true) {
      // If the head set becomes empty, SortedSet.last throws NoSuchElementException, which ends
      // the search when nothing matches. Example: with delegate {1,2,3} and an even-number
      // predicate, 3 fails, headSet(3) is {1,2}, and 2 is returned.
      Object element = sortedSet.last();
      if (this.predicate.apply(element)) {
        return element;
      }
      sortedSet = sortedSet.headSet(element);
    }
  }
}
