/*
 * Callback pair for a MenuBuilder: one for item clicks, one for state changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemClick(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuStateChange(MenuBuilder menuBuilder, FlagEvent2 flagEvent2);
}
