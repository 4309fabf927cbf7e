package com.telmelia.feature.contact.list;

/**
 * Entry point of ContactListFragment's base: sets its drawer coordinator (its view model comes from
 * the view-model factory).
 */
public interface ContactListFragment_GeneratedInjector {
    void injectContactListFragment(ContactListFragment fragment);
}
