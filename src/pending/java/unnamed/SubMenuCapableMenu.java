/*
 * Adds submenu support to a menu. Each addSubMenu call creates a menu item, attaches a new
 * ContextView submenu to it and titles that submenu after the item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class SubMenuCapableMenu extends uha {
    public SubMenuCapableMenu(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        FlagEvent2 item = this.a(group, id, categoryOrder, title);
        eve subMenu = new ContextView(this.c, this, item);
        item.subMenu = subMenu;
        subMenu.setHeaderTitle(item.title);
        return subMenu;
    }
}
