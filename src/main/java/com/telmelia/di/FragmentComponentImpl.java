package com.telmelia.di;

import androidx.fragment.app.Fragment;

import com.telmelia.feature.onboarding.OnboardingFragment;
import com.telmelia.feature.onboarding.OnboardingFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's component: it sets the fragment's @Inject fields (through the
 * `*_GeneratedInjector` interfaces of the fragments it serves) and hands the fragment the
 * factory that creates its view models from the graph.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        OnboardingFragment_GeneratedInjector {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.KEYS, new ViewModelComponentImpl.Builder(activityComponent.appComponent));
    }

    /** OnboardingFragment has no @Inject fields; its view model comes from the view-model factory. */
    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
    }

    static final class Builder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            if (fragment == null) {
                throw new IllegalStateException("Fragment must be set");
            }
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
