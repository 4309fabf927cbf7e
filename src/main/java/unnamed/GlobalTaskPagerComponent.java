package unnamed;

import com.telmelia.featurev2.taskdetail.GlobalTaskPagerFragment;

/**
 * Sets GlobalTaskPagerFragment's @Inject fields from the graph: searchFilterState
 * (SearchFilterState) and deepLinkHandler (DeepLinkHandler).
 */
public interface GlobalTaskPagerComponent {
    void injectGlobalTaskPagerFragment(GlobalTaskPagerFragment fragment);
}
