/*
 * Callback that is given the old and new item lists and reports a name.
 */
package unnamed;

import java.util.List;

public interface NamedItemsListener {
    void onItemsChanged(List oldItems, List newItems);
    String getName();
}
