/*
 * Attaches a plain Fragment to Hilt. The component comes from a FragmentComponentManager created
 * on first request, and on attach the host context is wrapped once and ContactFragment is injected
 * once. getContext, the layout inflater and the default ViewModel factory are routed through the
 * same component, so subclass code and inflated views see the wrapped context.
 */
package com.telmelia.feature.contact.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;

import unnamed.ContactFragmentInjector;

public abstract class Hilt_ContactFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean contextInjected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads from each building a
                // manager after both passed the first check.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false, null is returned instead of calling
        // initComponentContext, which would otherwise wrap a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from DefaultViewModelFactories wraps the fragment's own default factory,
        // which is passed in as the second argument.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!fragmentInjected) {
            // Set before injecting because super.onAttach(Context) can reach the Activity
            // overload, so injectFragment may run twice per attach; the flag turns the second call
            // into a no-op.
            fragmentInjected = true;
            ContactFragmentInjector component = (ContactFragmentInjector) generatedComponent();
            component.injectContactFragment((ContactFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get a context wrapper tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
