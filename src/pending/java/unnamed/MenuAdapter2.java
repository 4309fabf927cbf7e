/*
 * Adapter that shows a menu's items in a list and hides the item that is currently expanded.
 * updateCheckedPosition records the index of that item, and getCount and getItem leave that index
 * out. showAllItems chooses between the full prepared item list and only the visible items.
 * notifyDataSetChanged works out the index again before it tells observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter2 extends BaseAdapter {
    /**
     * Index of the expanded item in the menu's full item list, or -1 when there is no expanded
     * item or it is not found.
     */
    public int checkedPosition;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final AdapterMenu menu;
    public final boolean showAllItems;

    public MenuAdapter2(AdapterMenu adapterMenu, LayoutInflater layoutInflater, boolean showAllItems, int itemLayoutRes) {
        this.checkedPosition = -1;
        this.showAllItems = showAllItems;
        this.inflater = layoutInflater;
        this.menu = adapterMenu;
        this.itemLayoutRes = itemLayoutRes;
        // Runs here so the hidden item is already left out before the first getCount.
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        FlagEvent2 expandedItem = this.menu.expandedItem;
        if (expandedItem != null) {
            // Refreshes the item list before it is searched; items are matched by identity, not by
            // equals.
            this.menu.prepareItems();
            ArrayList items = this.menu.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((FlagEvent2) items.get(i)) == expandedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final FlagEvent2 getItem(int i) {
        ArrayList items;
        if (this.showAllItems) {
            this.menu.prepareItems();
            items = this.menu.items;
        } else {
            items = this.menu.getVisibleItems();
        }
        int checked = this.checkedPosition;
        // the checked item is left out of the list, so later positions shift by one
        if (checked >= 0 && i >= checked) {
            // Example: with the checked item at 2, position 1 returns item 1 and position 2
            // returns item 3.
            i++;
        }
        return (FlagEvent2) items.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList items;
        if (this.showAllItems) {
            this.menu.prepareItems();
            items = this.menu.items;
        } else {
            items = this.menu.getVisibleItems();
        }
        // One less than the list size while an item is hidden.
        return this.checkedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Ids equal positions, so an item's id changes when items before it change.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused; an inflated view must be both a ListMenuItemView and a
            // MenuItemHost, because both casts below require it.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItem(i).groupId;
        int previousIndex = i - 1;
        // The first row has no row before it and is compared with itself, so it never gets a
        // divider.
        int previousGroupId = previousIndex >= 0 ? getItem(previousIndex).groupId : groupId;
        ((ListMenuItemView) view).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != previousGroupId);
        MenuItemHost menuItemHost = (MenuItemHost) view;
        if (this.forceShowIcon) {
            ((ListMenuItemView) view).setForceShowIcon(true);
        }
        menuItemHost.setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Works out the hidden index first, so the counts that observers read leave out the
        // current expanded item.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
