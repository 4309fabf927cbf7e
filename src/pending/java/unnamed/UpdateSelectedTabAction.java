/*
 * Contact-details action carrying the tab to select, with equality and hashing based on that tab.
 */
package unnamed;

import com.telmelia.featurev2.contactdetails.ContactDetails$State$Tab;

public final class UpdateSelectedTabAction implements ContactDetailsAction {
    public final ContactDetails$State$Tab selectedTab;

    public UpdateSelectedTabAction(ContactDetails$State$Tab selectedTab) {
        this.selectedTab = selectedTab;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSelectedTabAction)) {
            return false;
        }
        UpdateSelectedTabAction that = (UpdateSelectedTabAction) other;
        // Tabs are compared with ==, so two actions are equal only when they hold the same tab
        // instance.
        return this.selectedTab == that.selectedTab;
    }

    public final int hashCode() {
        // Requires a non-null selectedTab; a null tab throws NullPointerException here, while
        // equals accepts it.
        return this.selectedTab.hashCode();
    }

    public final String toString() {
        // For example, an action holding a tab whose toString is Notes prints
        // UpdateSelectedTab(selectedTab=Notes).
        return "UpdateSelectedTab(selectedTab=" + this.selectedTab + ")";
    }
}
