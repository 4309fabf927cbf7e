/*
 * Serves as the Hilt base for ConversationTaskListFragment. On attach it creates a component
 * context wrapper around the host context, then casts the lazily built fragment component to
 * TaskListFragmentInjector and injects the fragment once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater with a wrapper, so both lookups and inflated views
 * resolve through the fragment's component.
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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.TaskListFragmentInjector;

public abstract class Hilt_ConversationTaskListFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the host context and then kept; the activity check in onAttach
     * compares against it.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public volatile FragmentComponentManager generatedComponent;

    /**
     * The fix flag is only read when the wrapper is made, so before any attach a missing host
     * context yields null rather than a wrapper.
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
     * The volatile read outside the lock skips synchronisation once the manager exists; the
     * re-check inside componentLock ensures only one manager is ever assigned.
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
     * Setting the flag first makes a second call return at once, even if the first injection
     * threw.
     */
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        TaskListFragmentInjector taskListFragmentInjector = (TaskListFragmentInjector) generatedComponent();
        taskListFragmentInjector.injectConversationTaskListFragment((ConversationTaskListFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Rejects attaching this same instance to a different activity from the one its wrapper
        // was built for.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on every call and is not stored in componentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Order matters: the wrapper must exist before injectOnce asks for the component.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }
}
