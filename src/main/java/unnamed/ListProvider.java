/*
 * Single-method contract for a source that hands out a raw, untyped list of items.
 */
package unnamed;

import java.util.List;

public interface ListProvider {
   List getItems();
}
