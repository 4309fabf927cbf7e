package com.telmelia.featurev2.userdetails;

/**
 * Sets UserDetailsFragment's @Inject fields from the graph: searchFilterState (SearchFilterState)
 * and appDeepLinks (AppDeepLinks).
 */
public interface UserDetailsFragment_GeneratedInjector {
    void injectUserDetailsFragment(UserDetailsFragment fragment);
}
