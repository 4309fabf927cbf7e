package com.telmelia.feature.conversation.filter;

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
import unnamed.ConversationFiltersInjector;

/**
 * Base class that connects the conversation filters bottom sheet to a Hilt fragment component. It
 * keeps a lazily built ContextWrapper and a FragmentComponentManager created under double-checked
 * locking. Each onAttach path initializes the context and then calls injectFragment, which hands
 * the fragment to ConversationFiltersInjector once.
 */
public abstract class Hilt_ConversationFiltersBottomSheetFragment extends BottomSheetDialogFragment implements
        GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean baseContextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // When the fragment is detached and baseContextAvailable was not set, this returns null
        // rather than a wrapper around a context that is gone.
        if (super.getContext() == null && !this.baseContextAvailable) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created inside the lock only after the second null check, so concurrent
                    // callers share a single manager.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the fragment's base context at the moment the wrapper is built, and never
            // recomputed afterwards.
            this.baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so a second onAttach skips this block. The fragment must
     * be a ConversationFiltersBottomSheetFragment, or the cast on the next call throws.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            final ConversationFiltersInjector injector = (ConversationFiltersInjector) generatedComponent();
            injector.injectConversationFiltersBottomSheetFragment((ConversationFiltersBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper2 = this.contextWrapper;
        // Accepts a first attach (no wrapper yet) or a reattach to the same activity; any other
        // activity fails the check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        // This overload has no activity check: it only makes sure the wrapper exists and injects
        // once.
        this.injectFragment();
    }
}
