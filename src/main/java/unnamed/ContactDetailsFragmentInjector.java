package unnamed;

import com.telmelia.featurev2.contactdetails.ContactDetailsFragment;

/**
 * Sets ContactDetailsFragment's @Inject fields from the graph: circuit (the Circuit its screen
 * is shown through) and appDeepLinks (AppDeepLinks).
 */
public interface ContactDetailsFragmentInjector {
    void injectContactDetailsFragment(ContactDetailsFragment fragment);
}
