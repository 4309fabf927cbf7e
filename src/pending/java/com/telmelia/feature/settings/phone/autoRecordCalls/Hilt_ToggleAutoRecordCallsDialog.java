package com.telmelia.feature.settings.phone.autoRecordCalls;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ChatUiUtilsKt;
import unnamed.DialogInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for ToggleAutoRecordCallsDialog that wraps its context for the generated component. No
 * field is injected into the dialog.
 */
public abstract class Hilt_ToggleAutoRecordCallsDialog extends BottomDialogFragment implements SettingsMarker {
    
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile HiltComponentHolder componentManager;
    public final Object lock = new Object();
    public boolean injected;
    
    public Hilt_ToggleAutoRecordCallsDialog() {
        contextInitialized = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes a fully built holder, and at most
        // one holder exists per dialog.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Created once. The flag is captured with it and lets getContext keep returning the
        // wrapper after detach.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextInitialized = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null while detached unless the flag was set when the wrapper was created.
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
        // Runs once across both onAttach overloads. The cast throws ClassCastException if the
        // component is not a DialogInjector, and getClass throws on null.
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            ToggleAutoRecordCallsDialog dialog = (ToggleAutoRecordCallsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A retained dialog re-attached to another activity would keep a wrapper for the old one,
        // so that case is rejected here.
        UiHelpers7.checkState(
                componentContext == null || HiltComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        if (!injected) {
            injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            ToggleAutoRecordCallsDialog dialog = (ToggleAutoRecordCallsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapper as their context.
        ComponentContextWrapper wrapper = new ComponentContextWrapper(inflater, this);
        return inflater.cloneInContext(wrapper);
    }
}
