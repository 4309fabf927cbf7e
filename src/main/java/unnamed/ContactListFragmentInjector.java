package unnamed;

import com.telmelia.featurev2.contactlist.ContactListFragment;

/**
 * Sets ContactListFragment's @Inject fields from the graph: circuit (the contacts Circuit)
 * and deepLinks (AppDeepLinks).
 */
public interface ContactListFragmentInjector {
    void injectContactListFragment(ContactListFragment fragment);
}
