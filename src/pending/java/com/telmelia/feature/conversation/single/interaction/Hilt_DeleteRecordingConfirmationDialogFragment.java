package com.telmelia.feature.conversation.single.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.DeleteRecordingComponent;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for DeleteRecordingConfirmationDialogFragment, built on BottomDialogFragment rather than
 * the material bottom sheet.
 */
public abstract class Hilt_DeleteRecordingConfirmationDialogFragment extends BottomDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public volatile HiltComponentHolder componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned before attach unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the holder; the volatile field makes the second null check
        // meaningful.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // The wrapper and the flag are set together, once, from the base context.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Attaching again to a different activity is refused while a wrapper from an earlier
        // attach exists.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Nothing is injected; the component is only looked up once
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component is not a
            // DeleteRecordingComponent.
            DeleteRecordingComponent component = (DeleteRecordingComponent) generatedComponent();
            DeleteRecordingConfirmationDialogFragment fragment = (DeleteRecordingConfirmationDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through a clone of the inflater that carries the component context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // This is the same one-time guard as the Activity overload, so whichever attach runs first
        // builds the component.
        if (!injected) {
            injected = true;
            DeleteRecordingComponent component = (DeleteRecordingComponent) generatedComponent();
            DeleteRecordingConfirmationDialogFragment fragment = (DeleteRecordingConfirmationDialogFragment) this;
            component.getClass();
        }
    }
}
