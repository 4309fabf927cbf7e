package com.telmelia.feature.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.OnboardingFragmentInjector;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base onboarding fragment that wraps its context for the component and runs injection at most
 * once per instance.
 */
public abstract class Hilt_OnboardingFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public volatile HiltComponentHolder generatedComponentManager;
    public boolean componentContextInjected = false;
    public final Object lock = new Object();
    public boolean injectedOnAttach = false;

    /**
     * Creates the wrapper only once. The flag read afterwards decides whether getContext keeps
     * returning the wrapper while the fragment has no context.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.componentContextInjected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no context, unless the flag allows handing out the
        // wrapper anyway.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field guarantees a single holder even with
        // concurrent callers.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The wrapper is bound to the first activity, so reattaching to a different activity fails
        // this check.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run, and this flag keeps injection to a single pass per
        // instance.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            OnboardingFragmentInjector injector = (OnboardingFragmentInjector) generatedComponent();
            // The concrete fragment must be OnboardingFragment; any other subclass fails this
            // cast.
            OnboardingFragment onboardingFragment = (OnboardingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapper context, so they resolve through the same component
        // as the fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            OnboardingFragmentInjector injector = (OnboardingFragmentInjector) generatedComponent();
            OnboardingFragment onboardingFragment = (OnboardingFragment) this;
            injector.getClass();
        }
    }
}
