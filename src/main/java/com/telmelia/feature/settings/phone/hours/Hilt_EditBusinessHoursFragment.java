/*
 * Wires a plain fragment into Hilt dependency injection. It wraps the host context so lookups
 * resolve through the fragment's component, creates that component lazily under a lock, and
 * requests injection on the first attach. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through Hilt helpers, so views and view models
 * created from this fragment see the same component. Both onAttach overloads share the injected
 * flag and the context wrapper, so injection runs at most once per instance.
 */
package com.telmelia.feature.settings.phone.hours;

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
import unnamed.EditBusinessHoursInjector;

public abstract class Hilt_EditBusinessHoursFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once in ensureComponent and returned by getContext from then on.
     */
    public ContextWrapper componentManager;
    /**
     * When false and the host context is null, getContext returns null instead of the wrapper.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built holder
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public Hilt_EditBusinessHoursFragment() {
        injected = false;
        contextInitialized = false;
        componentLock = new Object();
    }

    /**
     * Must run after super.onAttach so that super.getContext() is the host context. Once the
     * wrapper exists, later calls do nothing.
     */
    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context and no wrapper, so this reports null. Once
        // contextInitialized is true, the wrapper is returned even if the host context is gone.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // On reattach, the existing wrapper's activity must be the new one; otherwise checkState
        // throws with this message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
            // The flag is set before the component is asked for the injector, so the other
            // onAttach overload, or a later attach, skips this block.
            injected = true;
            ((EditBusinessHoursInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapping context, so views inflated for this fragment
        // resolve the fragment's component rather than the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first so that ensureComponent can wrap a real host context.
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            ((EditBusinessHoursInjector) generatedComponent()).getClass();
        }
    }
}
