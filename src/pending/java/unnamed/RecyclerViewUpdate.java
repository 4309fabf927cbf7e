/*
 * Holds what a RecyclerView list update needs: the adapter host, the view, the new items and a
 * runnable callback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerViewUpdate {
    public final Runnable callback;
    public final RecyclerView recyclerView;
    public final ListAdapterHost host;
    public final List items;

    public RecyclerViewUpdate(ListAdapterHost host, RecyclerView recyclerView, Runnable runnable, List items) {
        this.recyclerView = recyclerView;
        this.host = host;
        this.items = items;
        this.callback = runnable;
    }
}
