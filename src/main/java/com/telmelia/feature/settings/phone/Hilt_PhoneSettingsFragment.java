/*
 * Base fragment that lazily builds a FragmentComponentManager, wraps the host context so lookups
 * go through that component, and injects the concrete PhoneSettingsFragment once when it attaches.
 * Both onAttach overloads run initComponentContext before injectFragment, so the wrapper exists
 * before the component is requested. getContext, the layout inflater and the default view model
 * factory all hand out component-aware objects. The manager, the wrapper and the injected flag are
 * per-instance state shared by these methods.
 */
package com.telmelia.feature.settings.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PhoneSettingsFragmentInjector;

public abstract class Hilt_PhoneSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    
    /**
     * Created on the first attach; getContext and the Activity attach check read it afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of the get-context-fix flag check; when true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected;
    
    public Hilt_PhoneSettingsFragment() {
        contextInitialized = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so a later attach reuses the first wrapper instead of
            // wrapping a new context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before injecting, so the other onAttach overload, or any repeated attach, never
            // injects the same instance twice.
            injected = true;
            PhoneSettingsFragmentInjector injector = (PhoneSettingsFragmentInjector) generatedComponent();
            injector.injectPhoneSettingsFragment((PhoneSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null only when there is no host context and the flag is false; with the fix
        // enabled, a detached fragment yields null here.
        if (context == null) {
            if (!this.contextInitialized) {
                return null;
            }
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper from an earlier attach belongs to a different activity, which
        // happens if the same instance is attached again elsewhere.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware wrapper, so views inflated through it
        // resolve against this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
