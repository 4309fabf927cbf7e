/*
 * Adds Hilt dependency injection to a bottom sheet dialog fragment. It builds a context wrapper
 * tied to the fragment's component and creates the component holder lazily under a lock. It
 * requests injection once, on whichever onAttach overload runs first. The overridden getContext,
 * layout inflater and view model factory all go through Hilt helpers, so everything this sheet
 * creates resolves the same component.
 */
package com.telmelia.feature.settings.phone.mute;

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
import unnamed.MutePhoneInjector;

public abstract class Hilt_MutePhoneFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by getContext; built once and never replaced.
     */
    public ContextWrapper componentManager;
    /**
     * Set from the get-context-fix flag. When it is false and the host context is null, getContext
     * returns null rather than the wrapper.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully constructed
     * holder.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public Hilt_MutePhoneFragment() {
        injected = false;
        contextInitialized = false;
        componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After attach, a true contextInitialized keeps returning the
        // wrapper even once the host context is null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested from this sheet can
        // receive injected dependencies.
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

    /**
     * Needs a non-null host context, so it is called only after super.onAttach. A second call
     * keeps the existing wrapper.
     */
    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // If a wrapper already exists, its activity must equal the new one; a differing activity
        // makes checkState throw.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injected) {
            // Set first so that repeated attaches, through either overload, skip injection.
            injected = true;
            ((MutePhoneInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's wrapping context lets views inflated in the sheet resolve the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach comes first so the wrapper wraps the real host context.
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            ((MutePhoneInjector) generatedComponent()).getClass();
        }
    }
}
