package com.telmelia.featurev2.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ViewModelFactory;
import unnamed.ComposeDependencies;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.FragmentInjector;
import unnamed.ComposableWidgets;
import unnamed.ComponentContextWrapper;
import unnamed.ChatUiUtilsKt;
import unnamed.SettingsMarker;
import unnamed.Checks;

/**
 * Builds the dependency component lazily and fills searchFilterState and deepLinks on the first
 * attach.
 */
public abstract class Hilt_ConversationFragment extends CircuitFragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix = false;
    public boolean injected = false;
    public volatile HiltComponentHolder generatedComponent;

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Return null instead of wrapping it, unless the
        // flag read from the context says otherwise.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so another thread never sees a half-built
        // holder, and the holder is built at most once.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new HiltComponentHolder(this);
                }
            }
        }
        return this.generatedComponent.getComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and the flag are both taken from the same base context, and only on the
            // first call.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this method, so the guard keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
        ConversationFragment conversationFragment = (ConversationFragment) this;
        ComposeDependencies composeDependencies = (ComposeDependencies) fragmentInjector;
        // Values are taken from the providers once at injection; later provider changes do not
        // reach these fields.
        conversationFragment.searchFilterState = (SearchFilterState) composeDependencies.conversationActions.searchFilterStateProvider.get();
        conversationFragment.deepLinks = (AppDeepLinks) composeDependencies.conversationState.deepLinksProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The wrapper stays bound to the first activity, so attaching again to a different one
        // fails this check.
        Checks.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapper so inflated views see the component-backed
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This must follow super.onAttach, because the base context is null until the fragment is
        // attached.
        ensureComponentManager();
        injectOnce();
    }
}
