/*
 * Wires the call-summary bottom dialog into Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and resolves the dialog's component once. getContext
 * and onGetLayoutInflater hand out that wrapped context, so views inflated by the dialog see
 * Hilt's bindings. The default ViewModel factory goes through Hilt's fragment factory, so
 * ViewModels obtained through this dialog get their injected dependencies. One
 * FragmentComponentManager is built lazily, and both onAttach overloads and generatedComponent
 * share it.
 */
package com.telmelia.feature.settings.phone.callsummary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.CallSummaryDialogComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ToggleCallSummaryDialog extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read without the lock in generatedComponent, so it is volatile to make an instance published
     * under componentLock visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context0 = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context0, this);
            // Stores whether the context-fix flag reports disabled for this context; getContext
            // uses it to decide whether to keep returning the wrapper after the framework context
            // is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read avoids taking the lock on every call, and the
        // second check inside componentLock makes sure two racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        boolean z = true;
        // For example, if componentContext already wraps activity A and onAttach arrives with
        // activity B, z becomes false and checkState throws, because the component would stay tied
        // to A.
        if(componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity0) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Both onAttach overloads may run for one attach; the injected flag makes the component
        // lookup happen only once.
        if(!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            CallSummaryDialogComponent component = (CallSummaryDialogComponent) generatedComponent();
            ToggleCallSummaryDialog dialog = (ToggleCallSummaryDialog) this;
            // Acts as a null check on the resolved component; the cast above throws
            // ClassCastException if something other than ToggleCallSummaryDialog extends this
            // class.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // The cloned inflater carries the component-aware context, so every view the dialog
        // inflates can reach the fragment's bindings.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            CallSummaryDialogComponent component = (CallSummaryDialogComponent) generatedComponent();
            ToggleCallSummaryDialog dialog = (ToggleCallSummaryDialog) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the framework has no context and contextInjected is false;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
