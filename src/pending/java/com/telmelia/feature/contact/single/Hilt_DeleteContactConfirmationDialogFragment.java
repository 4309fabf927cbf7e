package com.telmelia.feature.contact.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.DeleteContactConfirmationDialogFragmentInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Hilt base for the delete-contact confirmation dialog. It keeps the same attach, context and
 * inflater handling as the other fragments.
 */
public abstract class Hilt_DeleteContactConfirmationDialogFragment extends BottomDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;

    public boolean contextInjected = false;

    public volatile HiltComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock on every call. The inner check stops two threads that
        // both saw null from each creating a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the parent context is gone and contextInjected is false, callers get null rather than
        // a stale wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Evaluated against the parent context at the moment the wrapper is first built.
            contextInjected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    // The dialog has no injected members; the component is only resolved and checked.
    private void injectFragment() {
        if (!fragmentInjected) {
            // Set before the work so that the two onAttach paths do not repeat it.
            fragmentInjected = true;
            DeleteContactConfirmationDialogFragmentInjector component = (DeleteContactConfirmationDialogFragmentInjector) generatedComponent();
            DeleteContactConfirmationDialogFragment uiFragment = (DeleteContactConfirmationDialogFragment) this;
            // getClass throws NullPointerException if the component is null, so a missing
            // component fails here at attach.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A null componentContext means this is the first attach. Otherwise the wrapper's activity
        // must be this one, or the state check fails.
        UiHelpers7.checkState(componentContext == null || HiltComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that inflated views resolve through this fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
