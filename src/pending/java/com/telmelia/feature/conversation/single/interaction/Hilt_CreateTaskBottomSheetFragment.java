package com.telmelia.feature.conversation.single.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.CreateTaskComponent;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for CreateTaskBottomSheetFragment. It builds its component lazily and sets
 * searchFilterState on first attach.
 */
public abstract class Hilt_CreateTaskBottomSheetFragment extends BottomSheetDialogFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public volatile HiltComponentHolder componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the fragment has no context. In that case null is returned unless the fix
        // is disabled.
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
        // The lock is taken only while the holder is still null. The volatile read keeps the fast
        // path correct.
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
            // This runs only once. Later attaches keep the first wrapper and flag.
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void inject() {
        // Only the first call injects. searchFilterState comes from the activity component, not
        // the singleton one.
        if (!injected) {
            injected = true;
            CreateTaskComponent component = (CreateTaskComponent) generatedComponent();
            ((CreateTaskBottomSheetFragment) this).searchFilterState = (SearchFilterState) ((ComposeDependencies) component).activityComponent.searchFilterStateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching to another activity fails here, since the existing wrapper still points at
        // the first one.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper context into inflated views.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
