/*
 * Flattens a menu into a list for display, putting EmptyMenuItem separators around each submenu
 * group. It also counts all entries, visible ones and visible top-level leaves. The constructor
 * builds the list once, and buildItems can be called again to rebuild it from scratch.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class NavigationMenuItems {
    public final ArrayList items;
    public final MenuContainer menu;
    /**
     * itemCount counts leaf entries only: submenu headers and separators are excluded.
     * visibleLeafCount counts only visible items that have no submenu.
     */
    public int itemCount = 0;
    public int visibleCount = 0;
    public int visibleLeafCount = 0;

    public NavigationMenuItems(MenuContainer menuContainer) {
        this.menu = menuContainer;
        this.items = new ArrayList();
        buildItems();
    }

    public final MenuItem getItem(int i) {
        return (MenuItem) this.items.get(i);
    }

    public final void buildItems() {
        ArrayList arrayList = this.items;
        arrayList.clear();
        int i = 0;
        this.itemCount = 0;
        this.visibleCount = 0;
        this.visibleLeafCount = 0;
        while (true) {
            MenuContainer menuContainer = this.menu;
            if (i >= menuContainer.items.size()) {
                break;
            }
            MenuItem item = menuContainer.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a visible submenu header unless the list is empty or
                // already ends with a separator.
                if (!arrayList.isEmpty() && !(StringBuilders.itemFromEnd(1, arrayList) instanceof EmptyMenuItem) && item.isVisible()) {
                    arrayList.add(new EmptyMenuItem());
                }
                arrayList.add(item);
                Menu subMenu = item.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem item2 = subMenu.getItem(i2);
                    // A hidden header hides every child by changing the child item itself, so the
                    // child stays hidden on later rebuilds.
                    if (!item.isVisible()) {
                        item2.setVisible(false);
                    }
                    arrayList.add(item2);
                    this.itemCount++;
                    if (item2.isVisible()) {
                        this.visibleCount++;
                    }
                }
                arrayList.add(new EmptyMenuItem());
            } else {
                arrayList.add(item);
                this.itemCount++;
                if (item.isVisible()) {
                    this.visibleCount++;
                    this.visibleLeafCount++;
                }
            }
            i++;
        }
        // The trailing separator is dropped. For example, [A, S{B, C}] builds A, sep, S, B, C, sep
        // and ends as A, sep, S, B, C, with itemCount 3.
        if (arrayList.isEmpty() || !(StringBuilders.itemFromEnd(1, arrayList) instanceof EmptyMenuItem)) {
            return;
        }
        arrayList.remove(arrayList.size() - 1);
    }
}
