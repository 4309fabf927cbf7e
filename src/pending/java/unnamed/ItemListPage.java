/*
 * Page that passes its int and list to QueuePaneHandler. Each getRecyclerViewPool call wraps the
 * inherited items in a new ItemListPageData.
 */
package unnamed;

import java.util.List;

public final class ItemListPage extends QueuePaneHandler {

    public ItemListPage(int i, List list) {
        super(i, list);
    }

    @Override
    public final ItemListPageData getRecyclerViewPool() {
        return new ItemListPageData(items);
    }
}
