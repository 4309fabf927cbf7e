/*
 * Pairs binding a MenuItemHost with a getter returning a MenuItemHost.
 */
package unnamed;

public interface ActivityActionHandler {
    void bind(MenuItemHost menuItemHost);

    MenuItemHost getItemData();
}
