package com.telmelia.featurev2.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ComposeDependencies;
import unnamed.HomeFragmentInjector;
import unnamed.SearchFilterState;
import unnamed.f4h;
import unnamed.ik0;
import unnamed.pt7;
import unnamed.q2h;
import unnamed.si5;
import unnamed.tp7;
import unnamed.uj8;

/**
 * Only HomeFragment may extend this class, because injectIfNeeded casts this to it.
 */
public abstract class Hilt_HomeFragment extends CircuitFragment implements tp7 
{
    public boolean disableGetContextFix;
    public volatile ik0 componentHolder;
    public final Object componentLock;
    public boolean injected;
    public q2h componentManager;
    
    public Hilt_HomeFragment() {
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    /**
     * Reached from both onAttach overloads, and the flag keeps field injection to a single run per
     * instance.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            final HomeFragmentInjector injector = (HomeFragmentInjector)this.i();
            final HomeFragment fragment = (HomeFragment)this;
            final ComposeDependencies dependencies = (ComposeDependencies)injector;
            // searchFilterState comes from the activity component, and appDeepLinks comes from the
            // singleton component.
            fragment.searchFilterState = (SearchFilterState)dependencies.activityComponent.searchFilterStateProvider.get();
            fragment.appDeepLinks = (AppDeepLinks)dependencies.singletonComponent.appDeepLinksProvider.get();
        }
    }
    
    @Override
    public final Object i() {
        // The volatile field with a second check under the lock creates the holder exactly once
        // across threads.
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
        // The first attached context fixes the manager, and it is not rebuilt on later attaches.
        if (this.componentManager == null) {
            this.componentManager = new q2h(super.getContext(), this);
            this.disableGetContextFix = pt7.A(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the pt7.A flag set in ensureComponentManager
        // says to return the wrapped context.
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
        // This passes only if there is no manager yet or it wraps this activity, so a retained
        // fragment moved to a new activity fails.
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
        // The cloned inflater carries a q2h context, so inflated views see the wrapped context.
        return onGetLayoutInflater.cloneInContext(new q2h(onGetLayoutInflater, this));
    }
}
