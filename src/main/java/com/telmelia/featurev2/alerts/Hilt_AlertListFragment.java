/*
 * Connects the alert list fragment to Hilt dependency injection. It wraps the host context so that
 * getContext and inflated views reach the fragment's component. The component manager is built
 * lazily under a lock, and the fragment is injected exactly once on attach. Both onAttach
 * overloads funnel into createComponentManager and then injectFragment. Those two steps must run
 * in that order, because injection needs the wrapper's component. The subclass must be
 * AlertListFragment, or the casts in injectFragment fail.
 */
package com.telmelia.featurev2.alerts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AlertListFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. Once true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean componentCallbackInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully constructed.
     */
    public volatile FragmentComponentManager generatedComponent;

    /**
     * Holds the wrapped context, not a manager. It stays null until createComponentManager first
     * runs with a base context.
     */
    public ContextWrapper componentManager;
    public final Object componentLock;
    /**
     * Guards injectFragment so that a second attach callback does not inject fields a second time.
     */
    public boolean fragmentInjected;

    public Hilt_AlertListFragment() {
        this.componentCallbackInjected = false;
        this.componentLock = new Object();
        this.fragmentInjected = false;
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment is treated as detached, and null
        // is returned instead of building a wrapper around a null context.
        if (super.getContext() == null && !componentCallbackInjected) {
            return null;
        }
        this.createComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass factory, which serves as the fallback for
        // view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The first check avoids taking the lock on every call, and the
        // second stops two threads that both saw null from each creating a manager.
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    public final void createComponentManager() {
        // Builds the wrapper only once. Later calls keep the first wrapper and the flag value
        // computed with it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentCallbackInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            // Each call to generatedComponent yields the same manager, so injection always targets
            // the one component built for this fragment.
            AlertListFragment_GeneratedInjector injector = (AlertListFragment_GeneratedInjector)this.generatedComponent();
            injector.injectAlertListFragment((AlertListFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity. Otherwise the
        // state check fails, since reattaching to a different activity would keep a stale
        // component.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is the component wrapper, so views inflated
        // by this fragment can reach its component.
        Context context = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Context context) {
        // The framework can deliver this overload as well as the Activity one during one attach.
        // The guards in createComponentManager and injectFragment make the repeated calls no-ops.
        super.onAttach(context);
        this.createComponentManager();
        this.injectFragment();
    }

}
