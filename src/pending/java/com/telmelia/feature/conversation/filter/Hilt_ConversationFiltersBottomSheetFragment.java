package com.telmelia.feature.conversation.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ConversationFiltersInjector;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.StateChecks;
import unnamed.ViewModelFactory;

/**
 * Base fragment for the conversation filters sheet. It supplies a wrapped context, a lazily built
 * component and one-time field injection.
 */
public abstract class Hilt_ConversationFiltersBottomSheetFragment extends BottomSheetDialogFragment implements
        SettingsMarker {
    public ComponentContextWrapper contextWrapper;
    public volatile HiltComponentHolder componentManager;
    public boolean baseContextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only before a host context exists while the recorded flag is false. Any
        // other call creates the wrapper on demand.
        if (super.getContext() == null && !this.baseContextAvailable) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure exactly one holder is created and is visible
        // fully built to every thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    public final void initializeContext() {
        // The wrapper and flag are set once. Later calls keep the context captured at first
        // attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.baseContextAvailable = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * Assigns searchFilterState from the singleton component's provider. The injected flag keeps
     * this to one assignment even though both onAttach overloads call it.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            final ConversationFiltersInjector injector = (ConversationFiltersInjector) generatedComponent();
            ((ConversationFiltersBottomSheetFragment) this).searchFilterState =
                    (SearchFilterState) ((FragmentComponentImpl) injector).singletonComponent.searchFilterStateProvider.get();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ComponentContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects a re-attach to a different activity, since the cached wrapper would still point
        // at the first one.
        StateChecks.checkState(contextWrapper2 == null || HiltComponentHolder.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper gives inflated views access to the component-aware context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeContext();
        this.injectFragment();
    }
}
