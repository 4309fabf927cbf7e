package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ComponentContextWrapper;
import unnamed.HiltComponentHolder;
import unnamed.ScheduleMessageTimezonesDialogInjector;
import unnamed.ComposableWidgets;
import unnamed.ChatUiUtilsKt;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

public abstract class Hilt_ScheduleMessageTimezonesDialog extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public volatile HiltComponentHolder generatedComponentManager;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentManager;
        UiHelpers7.checkState(
                contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageTimezonesDialogInjector injector = (ScheduleMessageTimezonesDialogInjector) generatedComponent();
            ScheduleMessageTimezonesDialog dialog = (ScheduleMessageTimezonesDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected into this dialog; only the types are checked.
            ScheduleMessageTimezonesDialogInjector injector = (ScheduleMessageTimezonesDialogInjector) generatedComponent();
            ScheduleMessageTimezonesDialog dialog = (ScheduleMessageTimezonesDialog) this;
            injector.getClass();
        }
    }
}
