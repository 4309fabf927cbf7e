/*
 * Hilt base for TeamFragment on a plain Fragment. The first attach builds a Hilt context wrapper
 * around the host context, then gets the fragment component and injects the TeamFragment. After
 * that the component comes from a lazily created FragmentComponentManager. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route through Hilt so the fragment
 * and its views see the component.
 */
package com.telmelia.feature.team;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;

import unnamed.TeamFragmentInjector;

public abstract class Hilt_TeamFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until ensureComponentContext runs; after that it is reused for the fragment's lifetime,
     * even across reattaches.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * Holds FragmentGetContextFix's result; true makes getContext return the wrapper even when
     * super.getContext() is null.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * One-shot guard shared by both onAttach overloads.
     */
    public boolean fragmentInjected = false;

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper; later calls keep the old one, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            Context componentContextBase = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(componentContextBase, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            TeamFragmentInjector injector = (TeamFragmentInjector) generatedComponent();
            // Only valid when this instance is a TeamFragment; the injector fills its members from
            // the component.
            injector.injectTeamFragment((TeamFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the flag was set when the wrapper was built.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels get their factory here; anything else is delegated to Fragment's own
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures only one FragmentComponentManager is ever created, even
        // if several threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper built for one activity must not be reused for another, so a second attach with
        // a different activity fails this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a Hilt wrapper around the inflater's context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
