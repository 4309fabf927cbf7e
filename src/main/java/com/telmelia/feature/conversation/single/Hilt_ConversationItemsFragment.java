/*
 * Injects ConversationItemsFragment through Hilt and supplies it with a wrapped context, inflater
 * and view model factory. ensureComponentManager builds the ContextWrapper once; inject takes the
 * component lazily created by generatedComponent and passes this fragment to the generated
 * injector. Each onAttach overload checks or builds the wrapper before injecting.
 */
package com.telmelia.feature.conversation.single;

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
import unnamed.ConversationItemsFragment_GeneratedInjector;


/**
 * No constructor is declared, so the implicit Fragment() runs and no layout id is given to the
 * superclass.
 */
public abstract class Hilt_ConversationItemsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from FragmentGetContextFix at the moment the wrapper is built; until then it stays
     * false.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Builds only when componentManager is null, so later calls keep the first wrapper and
        // flag.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so each instance injects at most once across both
            // attach overloads.
            this.injected = true;
            ConversationItemsFragment_GeneratedInjector injector =
                    (ConversationItemsFragment_GeneratedInjector) this.generatedComponent();
            injector.injectConversationItemsFragment((ConversationItemsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Detached with disableGetContextFix false gives null; otherwise the wrapper is built if
        // needed and returned in place of the host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory, which it receives as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking: the volatile read avoids the lock after creation, and the
            // inner check stops a second FragmentComponentManager from being built.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // A first attach passes because componentManager is null; an earlier wrapper bound to
        // another activity makes checkState throw.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a fragment-bound wrapper, so inflated views see that wrapper as
        // their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }
}
