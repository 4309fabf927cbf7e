/*
 * Hilt base class for CallTagFilterFragment that creates the fragment's dependency component
 * lazily, wraps its context, and injects the fragment once on attach. Both onAttach overloads
 * first build the context wrapper and read the get-context-fix flag, then inject. getContext, the
 * layout inflater and the default ViewModel factory all hand out versions routed through that
 * component. The component holder, context wrapper and injected flag are per-instance state shared
 * by these methods.
 */
package com.telmelia.featurev2.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.CallTagFilterFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallTagFilterFragment extends CircuitFragment implements GeneratedComponentManager<Object> 
{
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;
    public ContextWrapper componentManager;
    
    public Hilt_CallTagFilterFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * The flag is set before injecting, so repeated onAttach calls inject only once, and the cast
     * requires this instance to be a CallTagFilterFragment.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final CallTagFilterFragmentInjector injector = (CallTagFilterFragmentInjector)this.generatedComponent();
            injector.injectCallTagFilterFragment((CallTagFilterFragment)this);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile holder is read without the lock and
        // rechecked under componentLock only when null, so concurrent callers create just one
        // FragmentComponentManager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }
    
    public final void ensureComponentManager() {
        // This runs once per instance, and both the wrapper and the flag are taken from the host
        // context current at the first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the get-context-fix flag asks for the
        // wrapped context anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed to DefaultViewModelFactories, which returns the
        // factory this fragment actually uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must resolve to this same activity, otherwise
        // checkState fails with the given message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before injectIfNeeded runs, in the same order as the Context
        // overload.
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component's wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
