package com.telmelia.feature.settings.phone.hours;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.EditBusinessHoursInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for the business hours fragment that connects it to its component: it wraps the context,
 * builds the component holder lazily and triggers injection once on attach.
 */
public abstract class Hilt_EditBusinessHoursFragment extends Fragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public boolean contextInitialized;
    public volatile HiltComponentHolder generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public Hilt_EditBusinessHoursFragment() {
        injected = false;
        contextInitialized = false;
        componentLock = new Object();
    }

    public final void ensureComponent() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            // The flag is read once from the first context. When it is set, getContext keeps
            // returning the wrapper even after the base context becomes null.
            contextInitialized = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless the flag allows otherwise, so callers never
        // receive a wrapper built around a null context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentHolder(this);
                }
            }
        }
        return generatedComponent.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // A re-attach must use the same activity. A retained fragment attached to a new activity
        // fails this check.
        UiHelpers7.checkState(componentManager == null || HiltComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // Both onAttach overloads can run, so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((EditBusinessHoursInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated here see the component-aware context
        // rather than the plain one.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            ((EditBusinessHoursInjector) generatedComponent()).getClass();
        }
    }
}
