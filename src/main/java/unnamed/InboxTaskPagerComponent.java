package unnamed;

import com.telmelia.featurev2.taskdetail.InboxTaskPagerFragment;

/**
 * Sets InboxTaskPagerFragment's @Inject fields from the graph: searchFilterState
 * (SearchFilterState) and deepLinkHandler (DeepLinkHandler).
 */
public interface InboxTaskPagerComponent {
    void injectInboxTaskPagerFragment(InboxTaskPagerFragment fragment);
}
