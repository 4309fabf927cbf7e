package com.telmelia.feature.main;

/** What the activity component does for MainActivity: sets its @Inject fields. */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
