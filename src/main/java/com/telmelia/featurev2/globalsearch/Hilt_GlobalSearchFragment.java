/*
 * Gives GlobalSearchFragment its Hilt setup: a single context wrapper and a single component
 * manager are kept in fields, and they feed getContext, the layout inflater, the default
 * view-model factory and a one-time injection. Both onAttach overloads create the wrapper if it is
 * missing and then inject, and the injected flag lets only the first call do the work. The
 * component manager is built lazily under componentLock, and later reads skip the lock once the
 * volatile field is set.
 */
package com.telmelia.featurev2.globalsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.GlobalSearchInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GlobalSearchFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Holds the FragmentGetContextFix result; while true, getContext returns the stored wrapper
     * even when the host context is gone.
     */
    public boolean contextReady = false;
    /**
     * Flipped before the injector runs, so a nested or repeated attach cannot inject twice.
     */
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // A detached fragment with the flag off reports no context; in every other case the
        // wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked first check keeps later calls cheap; the locked second check guarantees one
        // manager even under concurrent first calls.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Only the first call with a missing wrapper does anything; the flag is read from the same
        // host context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component does not implement GlobalSearchInjector
            // or this is not a GlobalSearchFragment.
            GlobalSearchInjector injector = (GlobalSearchInjector) generatedComponent();
            injector.injectGlobalSearchFragment((GlobalSearchFragment) this);
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this
        // same activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle icicle) {
        LayoutInflater inflater = super.onGetLayoutInflater(icicle);
        // The inflater is cloned with a fragment-scoped wrapper, so views it inflates carry that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
