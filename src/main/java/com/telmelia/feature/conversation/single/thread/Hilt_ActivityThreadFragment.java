/*
 * Connects the activity thread fragment to Hilt. The constructor passes the
 * fragment_activity_thread layout to Fragment, getContext and the layout inflater use
 * component-aware wrappers, and view model creation goes through Hilt's factory. Each onAttach
 * overload first builds the context wrapper. Then, guarded by injected, it fetches the component
 * as an ActivityThreadInjector and casts this to ActivityThreadFragment.
 */
package com.telmelia.feature.conversation.single.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.R;

import unnamed.ActivityThreadInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ActivityThreadFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext returns the cached wrapper
     * even when the host context is null.
     */
    public boolean hiltContextRetained = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_ActivityThreadFragment() {
        super(R.layout.fragment_activity_thread);
    }

    /**
     * Lazily creates the wrapped component context.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // hiltContextRetained starts false, so getContext first reaches this point only with a
            // live host context. Both fields then stay fixed for the instance.
            hiltContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hiltContextRetained) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which stays the fallback for other view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while componentManager is null, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fresh attach has no wrapper and passes. A repeat attach must map the old wrapper to
        // the same activity, or checkState fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            // The flag is raised before the component lookup, so the pass made through the other
            // overload during the same attach skips this block.
            injected = true;
            ActivityThreadInjector injector = (ActivityThreadInjector) generatedComponent();
            ActivityThreadFragment fragment = (ActivityThreadFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ActivityThreadInjector injector = (ActivityThreadInjector) generatedComponent();
            ActivityThreadFragment fragment = (ActivityThreadFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
