/*
 * Hilt base class for the call placeholder fragment. It wraps the fragment's context and layout
 * inflater so that they resolve through a per-fragment component, and it wraps the default view
 * model factory. The first attach creates the wrapper through inject() and then fetches the entry
 * point once. Later calls to getContext and onGetLayoutInflater reuse the state that attach set
 * up.
 */
package com.telmelia.feature.call;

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

import unnamed.CallPlaceholderEntryPoint;

public abstract class Hilt_CallPlaceholderFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by inject() and returned by getContext from then on, even after the host context
     * changes.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Written only inside the synchronized block; volatile makes the unlocked first read see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_CallPlaceholderFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper on the first inject(), and never updated after
            // that.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, a null result is returned unless an earlier inject() set
        // the flag to disable this check. In that case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the fragment's own default factory to use for view models that
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // The second null check under the lock stops racing threads from each building a
                // manager.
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
        // A wrapper tied to a different activity means the fragment outlived its old host, so the
        // check fails and reports the message shown.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CallPlaceholderEntryPoint component = (CallPlaceholderEntryPoint) generatedComponent();
        CallPlaceholderFragment fragment = (CallPlaceholderFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper, so inflated views get that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The Context overload's super call can already have run the Activity overload, so this
        // flag keeps the entry point fetch to one.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CallPlaceholderEntryPoint component = (CallPlaceholderEntryPoint) generatedComponent();
        CallPlaceholderFragment fragment = (CallPlaceholderFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
