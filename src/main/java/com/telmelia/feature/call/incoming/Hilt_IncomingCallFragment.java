/*
 * Hilt base class for the incoming call fragment. It hands out a component-aware context wrapper,
 * clones the layout inflater around that wrapper, and wraps the default view model factory. Either
 * onAttach overload triggers inject() to build the wrapper, and only the first one fetches the
 * entry point. The component manager is created lazily under a lock the first time
 * generatedComponent runs.
 */
package com.telmelia.feature.call.incoming;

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
import unnamed.IncomingCallEntryPoint;

public abstract class Hilt_IncomingCallFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject(); getContext returns this object once it is set.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_IncomingCallFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored alongside the wrapper so that getContext can decide, after detach, whether to
            // return null or the old wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag still false, this returns null, so callers can tell
        // that the fragment is not attached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not provide fall back to the fragment's default factory
        // passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // Double-checked creation: the volatile first read skips the lock in the common
                // case, and this inner check keeps creation to a single instance.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching with a wrapper from another activity fails here and reports the message
        // shown, instead of reusing a wrapper tied to the old activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IncomingCallEntryPoint component = (IncomingCallEntryPoint) generatedComponent();
        IncomingCallFragment fragment = (IncomingCallFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated through the clone resolve their context to the component-aware wrapper
        // rather than the raw host.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Set by whichever overload runs first, so the entry point is fetched at most once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        IncomingCallEntryPoint component = (IncomingCallEntryPoint) generatedComponent();
        IncomingCallFragment fragment = (IncomingCallFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
