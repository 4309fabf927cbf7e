package com.telmelia.feature.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.CallPlaceholderEntryPoint;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for the call placeholder. It supplies a component-aware context and a lazily built
 * component holder.
 */
public abstract class Hilt_CallPlaceholderFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile HiltComponentHolder componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_CallPlaceholderFragment() {
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void inject() {
        // Runs once. The wrapper and flag from the first call stay fixed, so that first call has
        // to happen after the super context is set.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag set in inject() is true. In that case the
        // previously built wrapper is returned.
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
            // The volatile field plus the lock give one shared holder, even if several threads
            // call this at once.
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
        // Reattaching to a different activity fails here, since the kept wrapper still points at
        // the first one.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Guards the component step, because both onAttach overloads may be called for the same
        // attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CallPlaceholderEntryPoint component = (CallPlaceholderEntryPoint) generatedComponent();
        CallPlaceholderFragment fragment = (CallPlaceholderFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through this clone resolves against the component wrapper.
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
        CallPlaceholderEntryPoint component = (CallPlaceholderEntryPoint) generatedComponent();
        CallPlaceholderFragment fragment = (CallPlaceholderFragment) this;
        // Nothing is injected into this fragment; the component is only checked for null.
        component.getClass();
    }
}
