package com.telmelia.feature.main;

/** Sets MainFragment's @Inject fields; the fragment's component implements it. */
public interface MainFragment_GeneratedInjector {
    void injectMainFragment(MainFragment mainFragment);
}
