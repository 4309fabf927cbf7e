/*
 * Base class for HomeFragment that adds dependency injection: it creates a
 * FragmentComponentManager on first demand, wraps the host context through it, and injects the
 * HomeFragment the first time it attaches. Each onAttach overload follows the same order, building
 * the wrapper and reading the context-fix flag before injection. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory return objects tied to that component. State lives in
 * per-instance fields: the lazily built holder with its lock, the cached wrapper and the injected
 * flag.
 */
package com.telmelia.featurev2.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.HomeFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HomeFragment extends CircuitFragment implements GeneratedComponentManager<Object> 
{
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;
    public ContextWrapper componentManager;
    
    public Hilt_HomeFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public final void injectIfNeeded() {
        // Marking injected first makes later attaches skip injection, and this must actually be a
        // HomeFragment or the cast on the next lines throws.
        if (!this.injected) {
            this.injected = true;
            final HomeFragmentInjector injector = (HomeFragmentInjector)this.generatedComponent();
            final HomeFragment fragment = (HomeFragment)this;
            injector.injectHomeFragment(fragment);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        // The holder is volatile so the unlocked null check sees a fully built manager, and the
        // second check under the lock stops two threads from each creating one.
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
        // Once the wrapper exists, later calls change neither it nor disableGetContextFix, even if
        // the fragment is attached to a different host.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the flag set in ensureComponentManager says to
        // return the wrapped context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach, and a non-null wrapper from before must
        // belong to the activity now being attached.
        final ContextWrapper componentManager = this.componentManager;
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
    
    @Override
    public final void onAttach(final Context context) {
        // This overload has no activity check and goes straight to building the wrapper and
        // injecting.
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component's context wrapper, so inflated views see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
