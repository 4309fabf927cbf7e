package unnamed;

import com.telmelia.featurev2.home.CallTagFilterFragment;

/**
 * Sets CallTagFilterFragment's @Inject fields from the graph: searchFilterState
 * (SearchFilterState).
 */
public interface CallTagFilterFragmentInjector {
    void injectCallTagFilterFragment(CallTagFilterFragment fragment);
}
