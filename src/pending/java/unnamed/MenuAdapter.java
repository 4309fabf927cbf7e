/*
 * List adapter over a menu's non-action items that hides the currently expanded item.
 * updateSelection finds where the expanded item sits in that list and stores its index, and
 * getCount and getItem then shrink and shift the visible positions around it. The index is
 * refreshed at construction and on each notifyDataSetChanged, so positions stay right only if
 * callers notify after the menu changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telmelia.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final MenuListPresenter presenter;
    /**
     * -1 means nothing is hidden, either because no item is expanded or because it is not among
     * the non-action items.
     */
    public int selectedIndex = -1;

    public MenuAdapter(MenuListPresenter menuListPresenter) {
        this.presenter = menuListPresenter;
        updateSelection();
    }

    /**
     * Matches by reference; if the expanded item is not in the list, the index resets to -1.
     */
    public final void updateSelection() {
        MenuModel menu = this.presenter.menuBuilder;
        FlagEvent2 currentItem = menu.expandedItem;
        if (currentItem != null) {
            menu.flagActionItems();
            ArrayList items = menu.nonActionItems;
            int itemCount = items.size();
            for (int index = 0; index < itemCount; index++) {
                if ((FlagEvent2) items.get(index) == currentItem) {
                    this.selectedIndex = index;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override 
    public final FlagEvent2 getItem(int position) {
        MenuListPresenter presenter = this.presenter;
        MenuModel menu = presenter.menuBuilder;
        menu.flagActionItems();
        ArrayList items = menu.nonActionItems;
        int index = position;
        // The selected item is left out of the list, so later positions shift by one.
        if (!(this.selectedIndex < 0 || index < this.selectedIndex)) {
            index++;
        }
        // With selectedIndex 2, positions 0 and 1 map to items 0 and 1, and position 2 maps to
        // item 3.
        return (FlagEvent2) items.get(index);
    }

    @Override 
    public final int getCount() {
        MenuListPresenter presenter = this.presenter;
        MenuModel menu = presenter.menuBuilder;
        menu.flagActionItems();
        ArrayList items = menu.nonActionItems;
        // One row fewer than the list while an item is hidden; five items with one selected give
        // four rows.
        return this.selectedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override 
    public final long getItemId(int i) {
        return i;
    }

    @Override 
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is reused; otherwise a new one is inflated without attaching it to the
        // parent. Either way the view must implement MenuItemHost, or the cast below fails.
        if (view == null) {
            view = this.presenter.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((MenuItemHost) view).setItemData(getItem(position));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is recomputed before observers are told, so their getCount and getItem calls
        // see the new selection.
        updateSelection();
        super.notifyDataSetChanged();
    }
}
