package com.telmelia.feature.conversation.single.scheduledmessage.list.delete;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.DeleteScheduledMessageConfirmationDialogInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for the delete confirmation dialog. It hands out a context wrapper tied to this fragment so
 * that dependency lookups resolve against the fragment's own component.
 */
public abstract class Hilt_DeleteScheduledMessageConfirmationDialog extends BottomDialogFragment implements SettingsMarker {
    public volatile HiltComponentHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ComponentContextWrapper componentManager;
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read in initComponentManager
        // says otherwise. That flag is set only after the wrapper exists, so a first call without
        // a host always returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once. Later calls keep the first host context, which is why
     * onAttach checks that the activity has not changed.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentManager;
        // The first attach passes because the wrapper is still null. A retained fragment that is
        // reattached to a different activity would keep a wrapper pointing at the old one, so this
        // check fails fast instead.
        UiHelpers7.checkState(contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // super.onAttach(context) can itself call onAttach(Activity), so both overloads may run.
        // The flag makes the injection step run only once.
        if (!injected) {
            injected = true;
            DeleteScheduledMessageConfirmationDialogInjector injector = (DeleteScheduledMessageConfirmationDialogInjector) generatedComponent();
            DeleteScheduledMessageConfirmationDialog dialog = (DeleteScheduledMessageConfirmationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. Because the field is volatile, a thread that sees it as
        // non-null also sees a fully built holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new HiltComponentHolder(this);
                }
            }
        }
        return generatedComponentHolder.component();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped around this fragment rather than
        // the bare host context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DeleteScheduledMessageConfirmationDialogInjector injector = (DeleteScheduledMessageConfirmationDialogInjector) generatedComponent();
            DeleteScheduledMessageConfirmationDialog dialog = (DeleteScheduledMessageConfirmationDialog) this;
            injector.getClass();
        }
    }
}
