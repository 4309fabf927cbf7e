/*
 * Hilt base for OnboardingFragment that supplies a component-wrapped context and injects the
 * fragment's members on the first attach. initializeComponentContext builds the wrapper the first
 * time it is needed and is called from getContext and from both onAttach overloads.
 * generatedComponent creates the FragmentComponentManager lazily, using double-checked locking on
 * lock. The injector casts this to OnboardingFragment, so a subclass of any other type fails at
 * attach. The layout inflater is cloned onto a wrapped context so that inflated views resolve
 * against the component too.
 */
package com.telmelia.feature.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Volatile so that the unsynchronized first null check in generatedComponent sees a fully
     * built manager published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Holds the FragmentGetContextFix flag captured when the wrapper is built; while it is false,
     * getContext returns null once the base fragment has no context, for example after detach.
     */
    public boolean componentContextInjected = false;
    public final Object lock = new Object();
    /**
     * Fragment.onAttach(Context) also calls the Activity overload, so without this flag the
     * members would be injected twice in one attach.
     */
    public boolean injectedOnAttach = false;

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A fragment re-attached to a different activity would keep a wrapper around the old one,
        // so this check fails unless the new activity is the one inside the existing wrapper.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            OnboardingFragment_GeneratedInjector injector = (OnboardingFragment_GeneratedInjector) generatedComponent();
            OnboardingFragment onboardingFragment = (OnboardingFragment) this;
            injector.injectOnboardingFragment(onboardingFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            OnboardingFragment_GeneratedInjector injector = (OnboardingFragment_GeneratedInjector) generatedComponent();
            OnboardingFragment onboardingFragment = (OnboardingFragment) this;
            injector.injectOnboardingFragment(onboardingFragment);
        }
    }
}
