package unnamed;

import com.telmelia.feature.contact.single.ContactFragment;

/**
 * Sets ContactFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks).
 */
public interface ContactFragmentInjector {
    void injectContactFragment(ContactFragment fragment);
}
