package com.telmelia.feature.contact.list;

/**
 * Sets ContactListFragment's @Inject field from the graph: drawerCoordinator (DrawerCoordinator).
 */
public interface ContactListFragment_GeneratedInjector {
    void injectContactListFragment(ContactListFragment fragment);
}
