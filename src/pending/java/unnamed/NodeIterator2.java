/*
 * Iterator over linked map entries that walks backward from cursor through each entry's before
 * link, stopping once it reaches tail. handle, called with an entry, moves tail forward and cursor
 * back when either points at that entry, so iteration can go on past it.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator2 extends LinkedNodeListener implements Iterator {
    public LinkedMapEntry tail;
    public LinkedMapEntry cursor;

    public NodeIterator2() {
    }

    @Override
    public final void handle(LinkedMapEntry entry) {
        LinkedMapEntry tail = this.tail;
        LinkedMapEntry none = null;
        // If the entry is both tail and cursor, both are cleared and iteration ends.
        if (tail == entry && entry == this.cursor) {
            this.cursor = null;
            this.tail = null;
        }
        LinkedMapEntry tail2 = this.tail;
        // A tail that is the given entry moves to the entry after it.
        if (tail2 == entry) {
            this.tail = tail2.after;
        }
        LinkedMapEntry cursor2 = this.cursor;
        if (cursor2 == entry) {
            LinkedMapEntry tail3 = this.tail;
            // The cursor steps back to the previous entry unless it is now the tail or no tail
            // remains, for example after both were just cleared.
            if (cursor2 != tail3 && tail3 != null) {
                none = cursor2.before;
            }
            this.cursor = none;
        }
    }

    public boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public Object next() {
        LinkedMapEntry result = this.cursor;
        LinkedMapEntry tail = this.tail;
        LinkedMapEntry none;
        // The current entry is returned and the cursor moves back; returning the tail, or having
        // no tail, clears the cursor so hasNext turns false.
        if (result != tail && tail != null) {
            none = this.cursor.before;
        } else none = null;
        this.cursor = none;
        return result;
    }
}
