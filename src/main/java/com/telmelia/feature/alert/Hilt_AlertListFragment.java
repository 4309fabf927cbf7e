/*
 * Hilt base for the alert list fragment. It wraps the fragment's context so lookups reach the
 * fragment's component, and injects fields once on attach. onAttach first creates the context
 * wrapper through injectContext and then calls inject, which pulls the component from
 * generatedComponent. getContext, the layout inflater and the view model factory all route through
 * this wrapper or component. The component manager is created lazily under a lock.
 */
package com.telmelia.feature.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.AlertListFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AlertListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so a second onAttach does not inject fields again.
     */
    public boolean fragmentInjected = false;

    public ContextWrapper viewComponentManager;
    /**
     * Copied from isFragmentGetContextFixDisabled; getContext uses it to decide whether to return
     * null when the fragment is detached.
     */
    public boolean injectionAllowed = false;

    public final void injectContext() {
        // The wrapper is created only once, so later attaches keep the first wrapper.
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            injectionAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's fields once from the generated component
    public final void inject() {
        // The flag is set before injecting, so a reentrant call during injection does nothing.
        if (!fragmentInjected) {
            fragmentInjected = true;

            AlertListFragment fragment = (AlertListFragment) this;

            // The component must implement AlertListFragmentInjector, and this object must be an
            // AlertListFragment, or the casts throw ClassCastException.
            AlertListFragmentInjector component = ((AlertListFragmentInjector) this.generatedComponent());
            component.injectAlertListFragment((AlertListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = viewComponentManager;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // which happens when the fragment is re-attached elsewhere after being retained.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached, return null unless the flag allows a wrapper; otherwise make sure the
        // wrapper exists and hand it out in place of the raw context.
        if (super.getContext() == null && !injectionAllowed) {
            return null;
        }
        injectContext();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so injection inside them
        // resolves against the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
