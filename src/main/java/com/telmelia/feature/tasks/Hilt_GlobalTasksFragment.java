/*
 * Hilt base for GlobalTasksFragment on top of CircuitFragment. On attach it wraps the host context
 * in a Hilt component context, builds the fragment component on first use and injects the fragment
 * once. getContext, the layout inflater and the default ViewModel factory all go through Hilt, so
 * lookups from the fragment reach its component. Both onAttach overloads call
 * ensureComponentContext before inject, so the wrapper exists before any member is injected.
 */
package com.telmelia.feature.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import unnamed.GlobalTasksFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GlobalTasksFragment extends CircuitFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once, on first attach or first getContext, and kept afterwards; getContext hands out
     * this wrapper instead of the raw host context.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps the injector from running a second
     * time.
     */
    public boolean fragmentInjected = false;

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, there is no host context, so null
        // is returned rather than wrapping null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory, so Hilt ViewModels can be created here
        // and other ViewModels still reach the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager is set. The second check inside the
        // lock stops two threads from each creating an FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context componentContextBase = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(componentContextBase, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!fragmentInjected) {
            // The flag is set before the injector is called, so a later onAttach skips this block.
            fragmentInjected = true;
            GlobalTasksFragmentInjector injector = (GlobalTasksFragmentInjector) generatedComponent();
            // The cast holds only when the concrete instance is a GlobalTasksFragment.
            injector.injectGlobalTasksFragment((GlobalTasksFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach, or when the kept wrapper leads back to the same activity; a
        // fragment reattached to another activity fails here with the given message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the clone gives views a Hilt wrapper around the inflater's context,
        // not the plain host context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}
