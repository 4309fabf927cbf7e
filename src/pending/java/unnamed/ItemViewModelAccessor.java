/*
 * Contract to set and get one ItemInfoProvider attached to the implementing object.
 */
package unnamed;

import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider;

public interface ItemViewModelAccessor {
    void setItemViewModel(ItemInfoProvider itemInfoProvider);

    ItemInfoProvider getItemViewModel();
}
