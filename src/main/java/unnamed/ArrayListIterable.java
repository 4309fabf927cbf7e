/*
 * Exposes a given ArrayList as an Iterable; iterator() walks the held list itself, so later
 * changes to that list show up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {

    public final ArrayList items;

    public ArrayListIterable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }
}
