package com.telmelia.featurev2.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.CallTagFilterFragmentInjector;
import unnamed.ComposeDependencies;
import unnamed.SearchFilterState;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

/**
 * Only CallTagFilterFragment may extend this class, because injectIfNeeded casts this to it.
 */
public abstract class Hilt_CallTagFilterFragment extends CircuitFragment implements tp7 
{
    public boolean disableGetContextFix;
    public volatile ik0 componentHolder;
    public final Object componentLock;
    public boolean injected;
    public q2h componentManager;
    
    public Hilt_CallTagFilterFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Both onAttach overloads call this, and the flag makes field injection run once per instance.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final CallTagFilterFragmentInjector injector = (CallTagFilterFragmentInjector)this.i();
            ((CallTagFilterFragment)this).searchFilterState = (SearchFilterState)((ComposeDependencies)injector).activityComponent.searchFilterStateProvider.get();
        }
    }
    
    @Override
    public final Object i() {
        // Double-checked locking on a volatile field builds the holder once, even when several
        // threads race.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ik0(this);
                }
            }
        }
        return this.componentHolder.i();
    }
    
    public final void ensureComponentManager() {
        // Built from the first attached context and kept after that, so later attaches reuse it.
        if (this.componentManager == null) {
            this.componentManager = new q2h(super.getContext(), this);
            this.disableGetContextFix = pt7.A(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag from pt7.A asks for the wrapped
        // context anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
    
    @Override
    public final f4h getDefaultViewModelProviderFactory() {
        return si5.n(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final q2h componentManager = this.componentManager;
        // The check passes only when no manager exists yet or its context is this same activity,
        // so reattaching to another activity fails.
        uj8.j(componentManager == null || ik0.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated by this fragment get a q2h-wrapped context.
        return onGetLayoutInflater.cloneInContext(new q2h(onGetLayoutInflater, this));
    }
}
