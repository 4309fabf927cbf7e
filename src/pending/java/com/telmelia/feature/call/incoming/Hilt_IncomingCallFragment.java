package com.telmelia.feature.call.incoming;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.IncomingCallEntryPoint;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for the incoming call screen. It wraps the context for the component and creates the holder
 * lazily.
 */
public abstract class Hilt_IncomingCallFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile HiltComponentHolder componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_IncomingCallFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        // Only the first call builds the wrapper and reads the flag. Calling it before the
        // fragment has a context would keep a wrapper around a null context.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments get null here, unless the flag from inject() is true. Then the old
        // wrapper is handed back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            // Only one holder is created. The volatile read avoids taking the lock once the holder
            // exists.
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Retained fragments reattached to a new activity trip this check, because the first
        // wrapper is kept.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Prevents a second run when both onAttach overloads fire.
        if (this.injected) {
            return;
        }
        this.injected = true;
        IncomingCallEntryPoint component = (IncomingCallEntryPoint) generatedComponent();
        IncomingCallFragment fragment = (IncomingCallFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated from this clone get the component wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IncomingCallEntryPoint component = (IncomingCallEntryPoint) generatedComponent();
        IncomingCallFragment fragment = (IncomingCallFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
