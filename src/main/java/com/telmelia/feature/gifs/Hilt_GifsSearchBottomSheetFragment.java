/*
 * Gives a Material bottom-sheet dialog fragment a Hilt fragment component and a context wrapper
 * around it, for the GifsSearchBottomSheetFragment subclass. ensureComponentManager creates the
 * wrapper once on attach or on the first getContext call. generatedComponent creates the
 * FragmentComponentManager lazily under componentLock, and onAttach fetches and checks it once.
 * getContext and onGetLayoutInflater return the wrapper in place of the raw context, so lookups
 * and inflated views go through the component.
 */
package com.telmelia.feature.gifs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.GifsSearchBottomSheetFragmentInjector;

public abstract class Hilt_GifsSearchBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first ensureComponentManager call, then is kept for the life of the
     * instance.
     */
    public ContextWrapper componentManager;

    /**
     * When true, which comes from FragmentGetContextFix, getContext still returns the wrapper
     * after the base context becomes null.
     */
    public boolean injected;

    /**
     * volatile so a thread that sees it non-null outside the lock also sees the finished object.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Guards the component lookup so it runs once even if both onAttach overloads fire.
     */
    public boolean injectedOnAttach;

    @Override
    public final Context getContext() {
        // With no base context and the flag false, null is returned, matching what a fragment that
        // is not attached reports.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock on later calls, and the inner check stops a second
        // manager being made by a thread that waited on the lock.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // Throws if a wrapper made for one activity is reused on attach to another, since it would
        // still point at the first.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        ensureComponentManager();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // Only the component and fragment type checks are left of the injection.
            GifsSearchBottomSheetFragmentInjector injector = (GifsSearchBottomSheetFragmentInjector) generatedComponent();
            GifsSearchBottomSheetFragment fragment = (GifsSearchBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in the wrapper, so inflated views see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Under AndroidX this super call also reaches the Activity overload when an activity hosts
        // the fragment; injectedOnAttach keeps the lookup from running twice.
        super.onAttach(context);
        ensureComponentManager();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // A component not implementing the injector interface fails the cast here, and a null
            // one fails the getClass() call.
            GifsSearchBottomSheetFragmentInjector injector = (GifsSearchBottomSheetFragmentInjector) generatedComponent();
            GifsSearchBottomSheetFragment fragment = (GifsSearchBottomSheetFragment) this;
            injector.getClass();
        }
    }
}
