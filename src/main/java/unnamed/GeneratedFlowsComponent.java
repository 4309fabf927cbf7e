package unnamed;

import com.telmelia.featurev2.callflowlist.CallFlowsListFragment;

/**
 * Sets CallFlowsListFragment's @Inject fields from the graph: circuit (SearchFilterState) and
 * appDeepLinks (AppDeepLinks).
 */
public interface GeneratedFlowsComponent {
    void injectCallFlowsListFragment(CallFlowsListFragment fragment);
}
