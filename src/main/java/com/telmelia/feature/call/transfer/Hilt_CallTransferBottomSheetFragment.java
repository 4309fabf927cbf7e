/*
 * Wires CallTransferBottomSheetFragment into Hilt. The first onAttach builds a context wrapper
 * bound to the fragment component, and getContext, the layout inflater and the default view-model
 * factory go through it. Injection here only casts the component to
 * CallTransferBottomSheetFragmentInjector and null-checks it, so no fields are assigned. The
 * injected flag makes that step run once across both onAttach overloads, and the component manager
 * is built lazily under double-checked locking on componentLock.
 */
package com.telmelia.feature.call.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.R;
import com.telmelia.feature.legacy.bottomsheet.OpenPhoneBottomSheetDialogFragment;

import unnamed.CallTransferBottomSheetFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallTransferBottomSheetFragment extends OpenPhoneBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public boolean hiltContextReady = false;
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CallTransferBottomSheetFragment() {
        // The layout resource goes to OpenPhoneBottomSheetDialogFragment's constructor.
        super(R.layout.dialog_call_transfer_bottom_sheet);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built; getContext uses it to decide whether to
            // keep returning the wrapper after detach.
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock after the first call, and the second check inside the
        // lock stops two threads from each building a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeated attach is accepted only when the cached wrapper's activity is this same
        // activity, since the wrapper is kept for the fragment's whole life.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // A ClassCastException here means the component does not expose this injector; getClass
        // serves only as a null check.
        if (!injected) {
            injected = true;
            ((CallTransferBottomSheetFragmentInjector) generatedComponent()).getClass();
        }

    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null, so this returns null unless the flag
        // read into hiltContextReady was true.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a wrapper of the inflater's context, letting them
        // reach the fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((CallTransferBottomSheetFragmentInjector) generatedComponent()).getClass();
        }
    }
}
