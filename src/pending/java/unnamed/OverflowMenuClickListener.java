/*
 * Click handler for a toolbar that forwards each click to the window callback as a selection of
 * one menu item, built once with the toolbar's context and title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final ToolbarDisplayController toolbarDisplayController;
    public final ToolbarMenuItem menuItem;

    public OverflowMenuClickListener(ToolbarDisplayController toolbarDisplayController) {
        this.toolbarDisplayController = toolbarDisplayController;
        // Context and title are read once, so a title later reassigned on the controller is not
        // reflected in this item.
        Context context = toolbarDisplayController.toolbar.getContext();
        CharSequence title = toolbarDisplayController.title;
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.numericShortcutModifiers = 4096;
        item.alphabeticShortcutModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolbarDisplayController toolbarDisplayController = this.toolbarDisplayController;
        Window.Callback callback = toolbarDisplayController.windowCallback;
        // Clicks are dropped when no window callback is set or the menu hasn't been prepared yet.
        if (callback == null || !toolbarDisplayController.menuPrepared) {
            return;
        }
        // Feature id 0 is passed together with the item built in the constructor.
        callback.onMenuItemSelected(0, this.menuItem);
    }
}
