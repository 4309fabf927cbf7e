/*
 * Hilt base for HomeFragment that wraps the fragment's context and layout inflater in
 * component-aware wrappers and injects dependencies when the fragment attaches. It also routes
 * default view model creation through Hilt's factory. Both attach overloads lead to the same
 * context setup and injection, and the component manager is created lazily on first request. The
 * componentContext null check and the injected flag make repeated calls do nothing after the
 * first.
 */
package com.telmelia.feature.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.HomeFragment_GeneratedInjector;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponent;

    /**
     * Built once, on the first attach or getContext call, and reused afterwards.
     */
    public ContextWrapper componentContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after super.getContext() has become null.
     */
    public boolean contextAvailable;

    /**
     * Set before injecting, so any later attach call returns from inject at once.
     */
    public boolean injected;

    public final Object lock = new Object();

    public Hilt_HomeFragment() {
        contextAvailable = false;
        injected = false;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is tied to the first host context it sees; a later attach to another
            // activity is caught by the check in onAttach(Activity).
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a reattached fragment cannot keep the old activity's context.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component-aware context instead of the
        // plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and
        // isFragmentGetContextFixDisabled returned false; otherwise the wrapper is built if needed
        // and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in for Hilt's factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile lets the unlocked null check see a fully built manager,
        // and the second check under the lock stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The fragment's component sets apiAvailability, appDeepLinks, circuit and screenFlowFactory.
        HomeFragment_GeneratedInjector homeFragment_GeneratedInjector = (HomeFragment_GeneratedInjector) generatedComponent();
        // The cast requires the runtime object to be a HomeFragment; otherwise it throws
        // ClassCastException.
        homeFragment_GeneratedInjector.injectHomeFragment((HomeFragment) this);
    }
}
