/*
 * Wires Hilt into EditContactSuggestionPropertyFragment in the same way as the confirm fragment.
 * It wraps the host context in a component-aware ContextWrapper, creates the fragment component
 * lazily, and serves that wrapper from getContext and from layout inflation. The attach logic runs
 * inline in each onAttach overload rather than through a shared method. After fetching the
 * injector it performs no member injection, so attaching mainly ensures that the component exists
 * and has the right type. ViewModels are still created through a Hilt-aware factory.
 */
package com.telmelia.feature.contact.suggestion.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.EditContactSuggestionPropertyFragmentInjector;

public abstract class Hilt_EditContactSuggestionPropertyFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile so that the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;
    public boolean componentReady = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // The activity is compared only when a wrapper already exists, so the first attach always
        // passes.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag is shared with the Context overload, so whichever overload runs first does the
        // work and the other one returns here.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // Calling generatedComponent creates the component on first use; the cast fails with
        // ClassCastException if the component does not implement this injector interface.
        EditContactSuggestionPropertyFragmentInjector injector = (EditContactSuggestionPropertyFragmentInjector) generatedComponent();
        EditContactSuggestionPropertyFragment fragment = (EditContactSuggestionPropertyFragment) this;
        // Nothing is injected into this fragment; only the injector is checked.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare activities before reusing an
        // existing wrapper.
        initComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        EditContactSuggestionPropertyFragmentInjector injector = (EditContactSuggestionPropertyFragmentInjector) generatedComponent();
        EditContactSuggestionPropertyFragment fragment = (EditContactSuggestionPropertyFragment) this;
        // Nothing is injected into this fragment; only the injector is checked.
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory so that the view model this screen asks for
        // can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to the component wrapper, so inflated views resolve the same context
        // that getContext returns.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The check for null means the wrapper is built from the first attached context and
            // never replaced afterwards.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // This returns null only when the fragment has no base context and the flag was not set
        // during initialization.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second check inside the
        // lock stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
