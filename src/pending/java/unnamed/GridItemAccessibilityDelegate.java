/*
 * Fills in accessibility collection item info for a host view. The count passed on is itemCount
 * minus the entries of view type 2 or 3 among the first itemCount adapter positions.
 */
package unnamed;

import android.view.View;

public final class GridItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final MenuItemsAdapter adapter;
    public final int itemCount;
    public final boolean selectable;

    public GridItemAccessibilityDelegate(MenuItemsAdapter adapter, int itemCount, boolean selectable) {
        super();
        this.adapter = adapter;
        this.itemCount = itemCount;
        this.selectable = selectable;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        // The framework delegate fills in its defaults first, and the collection item info is set
        // on top of them.
        frameworkDelegate.onInitializeAccessibilityNodeInfo(host, info.node);

        NavigationInsetHandler config = adapter.config;
        int validCount = itemCount;
        int lastIndex = itemCount;

        // Header and separator rows (view types 2 and 3) are not counted as items.
        for (int i = 0; i < lastIndex; i++) {
            // getItemViewType is called up to twice per index. For example, itemCount 5 with one
            // type-2 row gives validCount 4.
            if (config.menuAdapter.getItemViewType(i) == 2 || config.menuAdapter.getItemViewType(i) == 3) {
                validCount--;
            }
        }

        // The remaining arguments to obtain are the constants 1, 1 and 1, the selectable flag and
        // the host's current selected state.
        info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(validCount, 1, 1, 1, selectable, host.isSelected()));
    }
}
