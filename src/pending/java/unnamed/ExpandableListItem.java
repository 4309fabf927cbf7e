/*
 * Extends MenuItemHost with setters for expanded state and for showing only when expanded.
 */
package unnamed;

public interface ExpandableListItem extends MenuItemHost {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
