/*
 * Single-method interface for any object that can supply an untyped Collection of items.
 */
package unnamed;

import java.util.Collection;

public interface CollectionProvider {
   Collection getItems();
}
