package com.telmelia.featurev2.callflowlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.GeneratedFlowsComponent;
import unnamed.HiltComponentHolder;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

public abstract class Hilt_CallFlowsListFragment extends CircuitFragment implements SettingsMarker {
    public ComponentContextWrapper componentManager;
    public volatile HiltComponentHolder componentHolder;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Detached with the flag off gives null. With the flag on, the wrapper from an earlier
        // attach is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once set, and the lock ensures
        // a single holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentHolder.getComponent();
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            // Built once; the flag comes from the same base context and is not re-read.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Set before resolving so a second onAttach does not inject again.
        if (!this.injected) {
            this.injected = true;
            GeneratedFlowsComponent component = (GeneratedFlowsComponent) this.generatedComponent();
            CallFlowsListFragment fragment = (CallFlowsListFragment) this;
            ComposeDependencies dependencies = (ComposeDependencies) component;
            // The circuit is taken from the component's provider at attach time.
            fragment.circuit = (SearchFilterState) dependencies.conversationActions.circuitProvider.get();
            AppDeepLinks appDeepLinks = (AppDeepLinks) dependencies.conversationState.deepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentManager = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity, so a retained
        // fragment moved to a new activity fails here.
        UiHelpers7.checkState(componentManager == null || HiltComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads create and inject. The guards in the two helpers make the second
        // call a no-op.
        super.onAttach(context);
        this.createComponentManager();
        this.injectIfNeeded();
    }

}
