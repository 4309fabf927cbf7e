/*
 * Hilt base class for the blocked-user dialog. It wraps the host context so fragment-scoped
 * dependencies can be resolved, supplies a Hilt-aware ViewModel factory, and creates the fragment
 * component lazily. Each onAttach overload first makes sure the context wrapper exists, then
 * fetches the component as BlockedUserDialogFragmentInjector on the first attach only. getContext
 * and onGetLayoutInflater hand out the wrapper instead of the raw host context, so lookups and
 * inflated views go through it.
 */
package com.telmelia.feature.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.BlockedUserDialogFragmentInjector;

public abstract class Hilt_BlockedUserDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager and kept for the fragment's life. While it is null the
     * fragment has never attached, which is the case onAttach(Activity) lets through without its
     * same-activity check.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after the host context has gone null.
     */
    public boolean contextChecked = false;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_BlockedUserDialogFragment() {
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is off. With the flag on, a
        // detached fragment still gets its old wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }

        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // A null wrapper means this is the first attach, so the check passes. Otherwise the
        // wrapper's activity must be the same instance as the new one, or checkState fails with
        // the message below.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        this.ensureComponentManager();
        // Both overloads reach this block, so the flag keeps it to whichever attach runs first.
        if (!this.injected) {
            this.injected = true;
            BlockedUserDialogFragmentInjector injector = ((BlockedUserDialogFragmentInjector) this.generatedComponent());
            BlockedUserDialogFragment fragment = (BlockedUserDialogFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so views inflated for this dialog resolve
        // against the fragment's component, not the bare activity.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            BlockedUserDialogFragmentInjector injector = ((BlockedUserDialogFragmentInjector) this.generatedComponent());
            BlockedUserDialogFragment fragment = (BlockedUserDialogFragment) this;
        }

    }
}
