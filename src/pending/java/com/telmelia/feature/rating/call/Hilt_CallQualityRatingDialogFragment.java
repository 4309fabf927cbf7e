package com.telmelia.feature.rating.call;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.CallQualityRatingDialogFragmentEntryPoint;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Bottom-dialog base that creates its component lazily and hands out a wrapped context, so the
 * fragment and its views resolve through the component.
 */
public abstract class Hilt_CallQualityRatingDialogFragment extends BottomDialogFragment implements SettingsMarker {
    public volatile HiltComponentHolder componentManager;
    public ComponentContextWrapper componentContext;
    public boolean injected = false;
    public final Object lock = new Object();
    public boolean injectedOnce = false;

    @Override
    public final Context getContext() {
        // Null only while detached and the flag from ensureComponent is false. Once that flag is
        // set, the wrapper is returned even after detach, not the raw host context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile and rechecked under the lock, so two threads cannot each
        // build a holder, and neither sees a half-built one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.component();
    }

    public final void ensureComponent() {
        // The wrapper is built once per instance and reused on later attaches. That is why
        // onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            injected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentContext;
        // Fails on a second attach to a different activity than the one the existing wrapper
        // resolves to.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // Both onAttach overloads can run, so injectedOnce limits the component lookup to the
        // first one.
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; the component's type and presence are still checked.
            CallQualityRatingDialogFragmentEntryPoint entryPoint = (CallQualityRatingDialogFragmentEntryPoint) generatedComponent();
            CallQualityRatingDialogFragment fragment = (CallQualityRatingDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a fresh wrapper, so views it inflates see the component context.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; the component's type and presence are still checked.
            CallQualityRatingDialogFragmentEntryPoint entryPoint = (CallQualityRatingDialogFragmentEntryPoint) generatedComponent();
            CallQualityRatingDialogFragment fragment = (CallQualityRatingDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
