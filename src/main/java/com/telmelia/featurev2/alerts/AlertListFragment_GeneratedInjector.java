package com.telmelia.featurev2.alerts;

/**
 * Sets AlertListFragment's @Inject fields from the graph: activityScopedDependency
 * (ActivityScopedDependency) and deepLinks (AppDeepLinks).
 */
public interface AlertListFragment_GeneratedInjector {
    void injectAlertListFragment(AlertListFragment fragment);
}
