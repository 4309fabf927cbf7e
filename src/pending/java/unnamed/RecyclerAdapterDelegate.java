/*
 * Declares a per-type adapter delegate that creates, types, binds and tracks attach and recycle of
 * view holders for entities.
 */
package unnamed;

import android.view.ViewGroup;

public interface RecyclerAdapterDelegate {
    BaseViewHolder createViewHolder(ViewGroup viewGroup, int viewType);

    int getItemViewType(AbstractEntity abstractEntity);

    void bindViewHolder(BaseViewHolder baseViewHolder, ItemPayloads itemPayloads);

    void onViewAttached(BaseViewHolder baseViewHolder);

    void onViewRecycled(BaseViewHolder baseViewHolder);
}
