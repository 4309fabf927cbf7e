/*
 * Hilt base class for the main screen fragment. It inflates fragment_main through the Fragment
 * constructor, creates the fragment component lazily, and on attach wraps the host context and
 * then injects the fields through MainFragment_GeneratedInjector. getContext, onGetLayoutInflater
 * and the default ViewModel factory all route through Hilt, so the subclass sees the wrapped
 * context and injected values from onAttach onward.
 */
package com.telmelia.feature.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telmelia.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and never replaced. onAttach(Activity) compares its activity
     * with any later one to reject reuse under a different host.
     */
    public ContextWrapper componentManager;
    /**
     * Set from isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * after the host context becomes null.
     */
    public boolean contextChecked = false;
    /**
     * Volatile so the lock-free first read in generatedComponent cannot see a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public Hilt_MainFragment() {
        super(R.layout.fragment_main);
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read again after the wrapper is built so the flag reflects the same host context the
            // wrapper was made from.
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Sets featureStatusProvider and homeFiltersStorage through the fragment's component. Runs at
     * most once per instance, even when both onAttach overloads call it.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            MainFragment_GeneratedInjector injector = (MainFragment_GeneratedInjector) this.generatedComponent();
            MainFragment fragment = (MainFragment) this;
            injector.injectMainFragment(fragment);
        }

    }

    @Override
    public final Context getContext() {
        // A null result happens only when the fragment is detached and the flag is off.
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
        // Double-checked locking: only the first caller under the lock builds the manager, and
        // later calls skip the lock.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // On the first attach the wrapper is null and the check passes. On any later attach, a
        // different activity instance fails checkState.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameActivity, message);
        // The wrapper must exist before injection, because the component it creates reaches the
        // activity through this fragment.
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the parent inflater with a Hilt wrapper makes views inflated here resolve
        // dependencies through this fragment.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs for both attach paths; injectFragment's own flag stops a second injection.
        this.ensureComponentManager();
        this.injectFragment();
    }
}
