package unnamed;

import com.telmelia.featurev2.home.HomeFragment;

/**
 * Sets HomeFragment's @Inject fields from the graph: searchFilterState (SearchFilterState) and
 * appDeepLinks (AppDeepLinks).
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
