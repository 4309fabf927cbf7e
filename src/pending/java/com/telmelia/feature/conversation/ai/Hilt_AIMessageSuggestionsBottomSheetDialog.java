package com.telmelia.feature.conversation.ai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.DatabaseHolder;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Fragment base that supplies a component-aware context, view-model factory and layout inflater,
 * and runs the attach-time injection once per instance.
 */
public abstract class Hilt_AIMessageSuggestionsBottomSheetDialog extends BottomSheetDialogFragment implements SettingsMarker {
    public volatile HiltComponentHolder componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean attachInjected = false;

    public ComponentContextWrapper contextWrapper;

    /**
     * Creates the component context wrapper on first use.
     */
    public final void injectIfNeeded() {
        // The wrapper is built once and then kept. A later attach must come from the same
        // activity, which onAttach(Activity) checks.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            injected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless the flag set during wrapping is on. In
        // that case the existing wrapper is returned instead.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads that skip the lock see a fully
        // built holder, and the lock makes sure only one holder is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the wrapper still points at
        // the first activity's context.
        UiHelpers7.checkState((contextWrapper == null || HiltComponentHolder.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads can run for one attach, so this flag limits the injection block
        // to the first call.
        if (!attachInjected) {
            attachInjected = true;
            DatabaseHolder component = (DatabaseHolder) generatedComponent();
            AIMessageSuggestionsBottomSheetDialog annotated = (AIMessageSuggestionsBottomSheetDialog) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!attachInjected) {
            attachInjected = true;
            DatabaseHolder component = (DatabaseHolder) generatedComponent();
            AIMessageSuggestionsBottomSheetDialog annotated = (AIMessageSuggestionsBottomSheetDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper context instead of the bare
        // activity context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
