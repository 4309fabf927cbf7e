/*
 * Single-method contract for code that acts on a supplied ListIterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void applyTo(ListIterator iterator);
}
