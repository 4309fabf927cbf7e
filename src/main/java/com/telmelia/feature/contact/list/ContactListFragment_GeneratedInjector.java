package com.telmelia.feature.contact.list;

/**
 * Entry point of ContactListFragment's base; the list has no @Inject fields (its view model comes from
 * the view-model factory).
 */
public interface ContactListFragment_GeneratedInjector {
    void injectContactListFragment(ContactListFragment fragment);
}
