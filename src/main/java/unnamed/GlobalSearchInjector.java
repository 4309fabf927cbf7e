package unnamed;

import com.telmelia.featurev2.globalsearch.GlobalSearchFragment;

/**
 * Sets GlobalSearchFragment's @Inject fields from the graph: circuit (kr2) and deepLinkHandler
 * (DeepLinkHandler).
 */
public interface GlobalSearchInjector {
    void injectGlobalSearchFragment(GlobalSearchFragment fragment);
}
