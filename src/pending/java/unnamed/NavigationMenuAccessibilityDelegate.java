/*
 * Extends the RecyclerView accessibility node for a navigation menu with collection info. After
 * the base class fills the node, it counts the presenter's items of view type 0 or 1. It then
 * reports that count as the rows of a single-column, non-hierarchical collection.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerAccessibilityDelegate {
    public final NavigationInsetHandler menuPresenter;

    public NavigationMenuAccessibilityDelegate(NavigationInsetHandler navigationInsetHandler, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.menuPresenter = navigationInsetHandler;
    }

    @Override // unnamed.RecyclerAccessibilityDelegate, unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeWrapper);
        NavigationInsetHandler presenter = this.menuPresenter.menuAdapter.presenter;
        int i2 = 0;
        for (int i3 = 0; i3 < presenter.menuAdapter.items.size(); i3++) {
            int itemViewType = presenter.menuAdapter.getItemViewType(i3);
            // Only view types 0 and 1 count as rows. For example, types 0, 1, 1, 2, 0 give four
            // rows.
            if (itemViewType == 0 || itemViewType == 1) {
                i2++;
            }
        }
        AccessibilityNodeInfo.CollectionInfo collectionInfoObtain = AccessibilityNodeInfo.CollectionInfo.obtain(i2, 1, false);
        accessibilityNodeWrapper.nodeInfo.setCollectionInfo(collectionInfoObtain);
    }
}
