/*
 * Flattens item sources into one list. A Parseable source is added as is, and a
 * ConcatenatedFormatStructure adds each of its structures in order. Any other source is passed to
 * SerializationErrors.throwNoWhenBranch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlatItemCollector {
    public final ArrayList items;

    /**
     * Both paths create an empty ArrayList, so variant does not change the resulting collector.
     */
    public FlatItemCollector(int variant) {
        switch (variant) {
            case 1:
                ArrayList<Object> list = new ArrayList<>();
                this.items = list;
                return;
            default:
        }

        ArrayList<Object> defaultList = new ArrayList<>();
        this.items = defaultList;
    }

    public void collect(ItemSource2 source) {
        if (source instanceof Parseable) {
            items.add(source);
        } else if (source instanceof ConcatenatedFormatStructure) {
            // Nested structures are added one level deep only; a nested concatenation is not
            // flattened further.
            List<Parseable> pairs = (List<Parseable>) ((ConcatenatedFormatStructure) source).structures;
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                Parseable item = (Parseable) it.next();
                items.add(item);
            }
        } else {
            SerializationErrors.throwNoWhenBranch();
        }
    }
}
