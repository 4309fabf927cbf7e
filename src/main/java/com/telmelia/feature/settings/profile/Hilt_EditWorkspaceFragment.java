/*
 * Gives the workspace-editing fragment Hilt support. It wraps the fragment's context and layout
 * inflater, creates its component lazily, and runs injection once the fragment attaches.
 * generatedComponent and both onAttach methods share a single FragmentComponentManager, guarded by
 * a lock. The context wrapper is created once by initializeComponentContext and reused by
 * getContext afterwards.
 */
package com.telmelia.feature.settings.profile;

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
import unnamed.EditWorkspaceFragmentInjector;

public abstract class Hilt_EditWorkspaceFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the first non-null host context and reused from then on, since nothing shown
     * clears it.
     */
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock;
    /**
     * Volatile so that the first, unlocked null check in generatedComponent observes a manager
     * another thread has already set.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the injection branch run once per fragment instance, whichever onAttach overload
     * reaches it first.
     */
    public boolean injected;

    public Hilt_EditWorkspaceFragment() {
        disableGetContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    public final void initializeComponentContext() {
        // No-op once a wrapper exists, so reattaching does not rebuild the wrapper or re-read the
        // flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach unless the fix flag was read as true.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the fragment's normal factory wrapped so that injected view models come
        // from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock ensures only one manager is ever assigned, even
        // with concurrent callers.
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
        ContextWrapper context = componentContext;
        // Rejects reattachment to a different activity than the one the existing wrapper came
        // from, and passes when no wrapper exists yet.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EditWorkspaceFragmentInjector settingsComponent = (EditWorkspaceFragmentInjector) generatedComponent();
            EditWorkspaceFragment editWorkspaceFragment = (EditWorkspaceFragment) this;
            // Only checks that the component is non-null.
            settingsComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so views inflated through
        // it see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Mirrors the Activity overload minus the host-consistency check. The shared injected flag
        // keeps injection to one run.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EditWorkspaceFragmentInjector settingsComponent = (EditWorkspaceFragmentInjector) generatedComponent();
            EditWorkspaceFragment editWorkspaceFragment = (EditWorkspaceFragment) this;
            // Only checks that the component is non-null.
            settingsComponent.getClass();
        }
    }
}
