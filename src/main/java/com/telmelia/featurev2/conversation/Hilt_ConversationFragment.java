/*
 * Serves as the Hilt base for ConversationFragment. It wraps the host context in a fragment
 * component context, builds the FragmentComponentManager lazily under a lock, and injects the
 * fragment once it attaches. Both onAttach overloads call ensureComponentManager before
 * injectOnce. getContext and onGetLayoutInflater hand out wrapped contexts, so callers and
 * inflated views resolve through the fragment's component.
 */
package com.telmelia.featurev2.conversation;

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
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.Checks;

public abstract class Hilt_ConversationFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureComponentManager call, then reused; later calls never replace it.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public volatile FragmentComponentManager generatedComponent;

    /**
     * Before the first attach the flag is still false, so a fragment with no host context returns
     * null. Once attached with the flag read as true, a detached fragment keeps returning the
     * existing wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is double-checked locking. The volatile field lets the unlocked check see a fully built
     * manager, and the second check inside componentLock stops two threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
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
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the injector runs, so repeated attaches inject only once, and a
     * failed injection is not retried.
     */
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ConversationFragment_GeneratedInjector fragmentInjector = (ConversationFragment_GeneratedInjector) generatedComponent();
        ConversationFragment conversationFragment = (ConversationFragment) this;
        fragmentInjector.injectConversationFragment(conversationFragment);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // This check fails with the message when a wrapper already exists whose activity differs
        // from the one now attaching.
        Checks.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call creates a fresh component wrapper around the inflater's context, so views
        // inflated for this fragment see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads may run in one attach; the injected flag keeps injection to a single
        // call.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
