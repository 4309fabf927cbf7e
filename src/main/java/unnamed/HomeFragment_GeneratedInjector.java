package unnamed;

import com.telmelia.feature.home.HomeFragment;

/**
 * Sets HomeFragment's @Inject fields (apiAvailability, appDeepLinks, circuit, screenFlowFactory);
 * the fragment's component implements it.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
