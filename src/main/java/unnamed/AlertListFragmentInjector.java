package unnamed;

import com.telmelia.feature.alert.AlertListFragment;

/**
 * Sets AlertListFragment's @Inject fields from the graph: appDeepLinks (AppDeepLinks) and circuit
 * (SearchFilterState).
 */
public interface AlertListFragmentInjector {
    void injectAlertListFragment(AlertListFragment fragment);
}
