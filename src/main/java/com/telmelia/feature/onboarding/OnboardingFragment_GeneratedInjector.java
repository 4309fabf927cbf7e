package com.telmelia.feature.onboarding;

/** What the fragment component does for OnboardingFragment: sets its @Inject fields. */
public interface OnboardingFragment_GeneratedInjector {
    void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
