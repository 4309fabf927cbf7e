/*
 * Base for lists whose change operations return a PersistentListBase result rather than void or
 * boolean. Lookups here go through indexOf, and iteration goes through listIterator(0).
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class PersistentListBase extends AbstractList implements TagList {
	public abstract PersistentListBase plus(Object obj);

	public abstract PersistentListBase addAt(int i, Object obj);

	public abstract Snapshot builder();

	@Override
	public final boolean contains(Object obj) {
		return indexOf(obj) != -1;
	}

	@Override
	public final boolean containsAll(Collection collection) {
		Collection<?> elements = (Collection) collection;
		// An empty collection counts as contained in any list, even an empty one. Otherwise the
		// scan stops at the first element indexOf cannot find.
		if ((elements instanceof Collection) && elements.isEmpty()) {
			return true;
		}
		Iterator<?> it = elements.iterator();
		while (it.hasNext()) {
			if (!contains(it.next())) {
				return false;
			}
		}
		return true;
	}

	public PersistentListBase plusAll(Collection collection) {
		// plusAll collects all new elements in one builder from builder() and returns its build()
		// result.
		Snapshot builder = builder();
		builder.addAll(collection);
		return builder.build();
	}

	public abstract PersistentListBase removeAt(int i);

	public abstract PersistentListBase removeIf(UpdateContactLocallyOnInvoke predicate);

	public abstract PersistentListBase setAt(int i, Object obj);

	@Override
	public final Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public final List subList(int i, int i2) {
		// Returns a ListSlice over this list rather than a copy; no index check is made here.
		return new ListSlice(this, i, i2);
	}
}
