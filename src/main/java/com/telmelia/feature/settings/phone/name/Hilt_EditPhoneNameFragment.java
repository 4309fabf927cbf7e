/*
 * Connects the phone-name fragment to Hilt dependency injection. A context wrapper tied to the
 * fragment's component is built on first attach, and the component holder is created lazily with
 * double-checked locking. Injection is requested once, guarded by a flag shared by both onAttach
 * overloads. getContext, onGetLayoutInflater and the default view model factory all pass through
 * Hilt helpers, so inflated views and view models resolve the same component.
 */
package com.telmelia.feature.settings.phone.name;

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
import unnamed.EditPhoneNameInjector;

public abstract class Hilt_EditPhoneNameFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper returned by getContext; assigned once in ensureComponent and kept afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from the get-context-fix flag. When it is false and the host context is null,
     * getContext yields null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built holder.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public Hilt_EditPhoneNameFragment() {
        injected = false;
        contextInitialized = false;
        componentLock = new Object();
    }

    /**
     * Runs only after super.onAttach, when super.getContext() returns the host. Later calls return
     * without change.
     */
    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned. Otherwise the wrapper is
        // returned and created if needed.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models obtained here can take injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails through checkState when an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
            // Set before the injector lookup, so the second overload or a repeated attach skips
            // injection.
            injected = true;
            ((EditPhoneNameInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's wrapping context makes views inflated here resolve the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach must finish first so the wrapper wraps the real host context.
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            ((EditPhoneNameInjector) generatedComponent()).getClass();
        }
    }
}
