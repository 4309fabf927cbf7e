/*
 * Gives DirectConversationFragment its Hilt setup: when attached it builds one wrapped context and
 * one component manager, then injects the fragment's dependencies a single time through the
 * component's injector. getContext, the layout inflater and the default view-model factory all
 * hand out objects built on that shared state. Whichever of onAttach or getContext runs first
 * creates the wrapper. The manager is created lazily under a lock, so concurrent callers share one
 * instance.
 */
package com.telmelia.featurev2.directconversation;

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

public abstract class Hilt_DirectConversationFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext skips the null check and
     * keeps returning the existing wrapper after super.getContext() turns null.
     */
    public boolean contextReady = false;
    /**
     * Set before injection, so a second onAttach overload or a repeat attach does not inject
     * again.
     */
    public boolean injected = false;

    @Override 
    public final Context getContext() {
        // Null comes back only when there is no host context and the flag is off; otherwise the
        // wrapper is returned, built now if missing.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory in Hilt's fragment factory, so view models from the default
        // provider are built by the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile write makes the manager visible to other threads,
        // and the inner check stops two threads that both saw null from each creating one.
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
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException unless the component implements this injector
            // and the object is a DirectConversationFragment.
            DirectConversationFragment_GeneratedInjector injector = (DirectConversationFragment_GeneratedInjector) generatedComponent();
            injector.injectDirectConversationFragment((DirectConversationFragment) this);
        }
    }

    @Override 
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message when a wrapper exists whose activity differs from the new one,
        // which means the fragment was reattached to another host.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override 
    public final LayoutInflater onGetLayoutInflater(Bundle icicle) {
        LayoutInflater inflater = super.onGetLayoutInflater(icicle);
        // Views inflated through the clone get a context wrapped for this fragment rather than the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override 
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
