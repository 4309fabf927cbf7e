package com.telmelia.featurev2.alerts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ActivityScopedDependency;
import unnamed.AlertListFragmentInjector;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentProvider;
import unnamed.FragmentComponentImpl;
import unnamed.GetContextFix;
import unnamed.HiltComponentHolder;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

public abstract class Hilt_AlertListFragment extends CircuitFragment implements ComponentProvider {
    public boolean componentCallbackInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully
     * built holder.
     */
    public volatile HiltComponentHolder generatedComponent;

    public ComponentContextWrapper componentManager;
    public final Object componentLock;
    public boolean fragmentInjected;

    public Hilt_AlertListFragment() {
        this.componentCallbackInjected = false;
        this.componentLock = new Object();
        this.fragmentInjected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless the flag set in
        // createComponentManager is on.
        if (super.getContext() == null && !componentCallbackInjected) {
            return null;
        }
        this.createComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The unsynchronized read is the fast path, and the second check under
     * componentLock stops two threads creating separate holders.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new HiltComponentHolder(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.componentCallbackInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before injecting, so the two onAttach overloads inject only once per
        // instance.
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            AlertListFragmentInjector injector = (AlertListFragmentInjector)this.generatedComponent();
            // This cast holds only when the instance is an AlertListFragment.
            AlertListFragment fragment = (AlertListFragment)this;
            FragmentComponentImpl component = (FragmentComponentImpl)injector;
            fragment.activityScopedDependency = (ActivityScopedDependency)component.activityComponent.activityScopedDependencyProvider.get();
            fragment.deepLinks = (AppDeepLinks)component.singletonComponent.appDeepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to the same activity. Reattaching a
        // retained fragment to a new activity fails here.
        UiHelpers7.checkState(wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper as their context instead
        // of the plain one.
        Context context = new ComponentContextWrapper(inflater, this);
        return inflater.cloneInContext(context);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.injectFragment();
    }

}
