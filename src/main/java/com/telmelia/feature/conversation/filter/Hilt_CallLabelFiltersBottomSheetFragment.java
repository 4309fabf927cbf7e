/*
 * Base class that connects the call-label filters bottom sheet to a Hilt fragment component. It
 * wraps the fragment's context in a component-aware ContextWrapper and lazily creates one
 * FragmentComponentManager under double-checked locking. It runs a one-time injection step on
 * attach. getContext and both onAttach overloads go through initializeContext, so the wrapper is
 * built once and reused. The injection step casts the component to CallLabelFiltersInjector but
 * calls nothing on it.
 */
package com.telmelia.feature.conversation.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.CallLabelFiltersInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallLabelFiltersBottomSheetFragment extends BottomSheetDialogFragment implements
        GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured when the wrapper is first built; when true, getContext keeps returning the wrapper
     * even after the base context becomes null.
     */
    public boolean baseContextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that the injection block runs at most once per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // A detached fragment (null base context) reports null instead of the cached wrapper,
        // unless baseContextAvailable was set when the wrapper was created.
        if (super.getContext() == null && !this.baseContextAvailable) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that view models obtained with
        // it can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once a manager exists, and the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (this.contextWrapper == null) {
            // Built from whatever base context exists on the first call and never replaced, which
            // is why onAttach(Activity) checks that the activity still matches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.baseContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper2 = this.contextWrapper;
        // A reattached fragment would keep a wrapper for its old activity, so a mismatch fails
        // this check instead of continuing with the stale context.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject into this fragment.
            final CallLabelFiltersInjector injector = (CallLabelFiltersInjector) generatedComponent();
            final CallLabelFiltersBottomSheetFragment callLabelFiltersBottomSheetFragment = (CallLabelFiltersBottomSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone bound to a component-aware wrapper, so views inflated
        // from it can reach the Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject into this fragment.
            final CallLabelFiltersInjector injector = (CallLabelFiltersInjector) generatedComponent();
            final CallLabelFiltersBottomSheetFragment callLabelFiltersBottomSheetFragment = (CallLabelFiltersBottomSheetFragment) this;
        }
    }
}
