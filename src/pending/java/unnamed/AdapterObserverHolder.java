/*
 * Keeps an adapter together with a layout callback, a MultiTypeHolder4 built around this holder,
 * and a BoundedCache. The adapter's item count is mirrored in itemCount, which is seeded from
 * getItemCount at construction.
 */
package unnamed;

public final class AdapterObserverHolder {
    public final androidx.recyclerview.widget.d adapter;
    public final LayoutCallback layoutCallback;
    public final MultiTypeHolder4 selectionTracker;
    public final BoundedCache listener;
    public int itemCount;

    public AdapterObserverHolder(androidx.recyclerview.widget.d adapterEx, LayoutCallback layoutHandler, BoundedQueue holderSet, BoundedCache listenerEx) {
        ItemCountObserver observer = new ItemCountObserver(this);
        this.adapter = adapterEx;
        this.layoutCallback = layoutHandler;
        holderSet.getClass();
        this.selectionTracker = new MultiTypeHolder4(holderSet, this);
        this.listener = listenerEx;
        this.itemCount = adapterEx.getItemCount();
        // The observer is registered last, so although it is created first, it is attached only
        // after every field is set.
        adapterEx.registerAdapterDataObserver(observer);
    }
}
