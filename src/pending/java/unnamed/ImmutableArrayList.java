/*
 * Fixed-size list backed by the array passed in, which is stored without copying; get indexes it
 * directly.
 */
package unnamed;

public final class ImmutableArrayList extends AbstractIndexedList {

	public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);
	public final Object[] elements;

	public ImmutableArrayList(Object[] elements) {
		super(elements.length, 0);
		this.elements = elements;
	}

	@Override
	public final Object get(int i) {
		return elements[i];
	}
}
