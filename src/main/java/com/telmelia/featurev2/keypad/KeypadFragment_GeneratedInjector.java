package com.telmelia.featurev2.keypad;

/**
 * Sets KeypadFragment's @Inject fields from the graph: circuit (SearchFilterState).
 */
public interface KeypadFragment_GeneratedInjector {
    void injectKeypadFragment(KeypadFragment fragment);
}
