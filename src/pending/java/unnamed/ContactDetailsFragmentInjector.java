package unnamed;

import com.telmelia.featurev2.contactdetails.ContactDetailsFragment;

/**
 * Sets ContactDetailsFragment's @Inject fields from the graph: activityDependency
 * (ActivityDependency) and deepLinks (AppDeepLinks).
 */
public interface ContactDetailsFragmentInjector {
    void injectContactDetailsFragment(ContactDetailsFragment fragment);
}
