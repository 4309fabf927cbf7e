/*
 * Adapts an action-expand listener so that it receives items passed through
 * menuItemWrapper.wrapMenuItem instead of the raw MenuItem. Each callback forwards the wrapped
 * item and returns the delegate's answer unchanged, and that answer decides whether the expand or
 * collapse goes ahead.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
  public final MenuItem.OnActionExpandListener delegate;
  public final MenuItemWrapper menuItemWrapper;

  public MenuItemExpandListenerWrapper(MenuItemWrapper menuItemWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
    this.menuItemWrapper = menuItemWrapper;
    this.delegate = onActionExpandListener;
  }

  @Override // android.view.MenuItem.OnActionExpandListener
  public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
    MenuItem wrapMenuItem = menuItemWrapper.wrapMenuItem(menuItem);
    return this.delegate.onMenuItemActionCollapse(wrapMenuItem);
  }

  @Override // android.view.MenuItem.OnActionExpandListener
  public final boolean onMenuItemActionExpand(MenuItem menuItem) {
    MenuItem wrapMenuItem = menuItemWrapper.wrapMenuItem(menuItem);
    return this.delegate.onMenuItemActionExpand(wrapMenuItem);
  }
}
