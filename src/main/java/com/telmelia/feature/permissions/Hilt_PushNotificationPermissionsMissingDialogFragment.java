/*
 * Base for PushNotificationPermissionsMissingDialogFragment that binds this BottomDialogFragment
 * to a Hilt fragment component. The host context is wrapped on the first attach and then served by
 * getContext; inflated views see a separate wrapper built around the inflater. A one-time lookup
 * on attach casts the component to PushNotificationDialogEntryPoint. The component manager is
 * built lazily under a lock, and ViewModels come from Hilt's default fragment factory, which is
 * given the superclass factory as its fallback.
 */
package com.telmelia.feature.permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.PushNotificationDialogEntryPoint;

public abstract class Hilt_PushNotificationPermissionsMissingDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from the attach context during the first initComponentManager; while false, getContext
     * yields null for a fragment without a host.
     */
    public boolean disableGetContextFix = false;
    /**
     * Assigned once inside the lock; volatile makes the double-checked read outside the lock
     * reliable.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Flipped to true before the lookup so no later onAttach repeats it.
     */
    public boolean injected = false;
    /**
     * The context wrapper, null until the first init and never reset.
     */
    public ContextWrapper componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Context getContext() {
        // Until the first init the flag is false, so a hostless fragment returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            // With the flag true, the wrapper built at first attach keeps being returned after
            // detach.
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads racing on the first call both see null, but inside the lock the
        // second finds the manager already set and reuses it.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * The null check makes this a one-time step; the wrapper and flag both come from the context
     * at first call.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // If a wrapper already exists, its activity must equal the newly attaching one; otherwise
        // checkState fails, which catches an instance kept across activities.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Both onAttach overloads can run during one attach, because AndroidX calls
        // onAttach(Activity) from onAttach(Context); this flag lets only the first do the lookup.
        if (!this.injected) {
            this.injected = true;
            // ClassCastException here if the component lacks PushNotificationDialogEntryPoint.
            PushNotificationDialogEntryPoint entryPoint = (PushNotificationDialogEntryPoint) this.generatedComponent();
            PushNotificationPermissionsMissingDialogFragment fragment = (PushNotificationPermissionsMissingDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a wrapper built around the original inflater,
        // carrying this fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context parentContext) {
        super.onAttach(parentContext);
        // This overload skips the same-activity check that the Activity overload performs.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            PushNotificationDialogEntryPoint entryPoint = (PushNotificationDialogEntryPoint) this.generatedComponent();
            PushNotificationPermissionsMissingDialogFragment fragment = (PushNotificationPermissionsMissingDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
