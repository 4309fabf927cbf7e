/*
 * Ties a bottom-sheet dialog fragment to a Hilt fragment component. On attach it wraps the host
 * context once, refuses a re-attach to a different activity, and fetches the component from a
 * manager that is created lazily under a lock. After that, getContext and the layout inflater hand
 * out the wrapper rather than the raw context, and view models built with the default factory go
 * through Hilt's fragment factory. The injected flag limits the component lookup to one per
 * instance.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker;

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
import unnamed.ContactPhoneNumberPickerDialogEntryPoint;

public abstract class Hilt_ContactPhoneNumberPickerDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach and never cleared, so it outlives a detach; this is why a later
     * attach must come from the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees a non-null value in generatedComponent's unlocked check also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextAvailable is false, so null is
        // returned. After a detach with the fix disabled, contextAvailable is true and the old
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() must already be non-null at this point, which is why both
            // onAttach overloads call super.onAttach first.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first test avoids the lock once the manager exists. The second test, inside the
        // lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A wrapper left over from an earlier attach must resolve to this same activity; otherwise
        // checkState fails with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overloads can run in one attach. Setting the flag first keeps the lookup to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            ContactPhoneNumberPickerDialogEntryPoint contactPhoneNumberPickerDialogEntryPoint = (ContactPhoneNumberPickerDialogEntryPoint) generatedComponent();
            ContactPhoneNumberPickerDialog dialog = (ContactPhoneNumberPickerDialog) this;
            // Nothing to inject; the entry point is only null-checked.
            contactPhoneNumberPickerDialogEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so views inflated for this dialog see that
        // context instead of the inflater's original one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ContactPhoneNumberPickerDialogEntryPoint contactPhoneNumberPickerDialogEntryPoint = (ContactPhoneNumberPickerDialogEntryPoint) generatedComponent();
            ContactPhoneNumberPickerDialog dialog = (ContactPhoneNumberPickerDialog) this;
            // Nothing to inject; the entry point is only null-checked.
            contactPhoneNumberPickerDialogEntryPoint.getClass();
        }
    }
}
