package com.telmelia.feature.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.HiltComponentHolder;
import unnamed.HomeFragment_GeneratedInjector;
import unnamed.ScreenFlowFactory;
import unnamed.SearchFilterState;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for HomeFragment that creates its Hilt component and fills its injected fields on first
 * attach. inject() casts this to HomeFragment, so only HomeFragment may extend it.
 */
public abstract class Hilt_HomeFragment extends Fragment implements SettingsMarker {
    public volatile HiltComponentHolder generatedComponent;

    public ComponentContextWrapper componentContext;

    public boolean contextAvailable;

    public boolean injected;

    public final Object lock = new Object();

    public Hilt_HomeFragment() {
        contextAvailable = false;
        injected = false;
    }

    /**
     * The wrapper is built only once. Later attaches keep the first wrapper, and contextAvailable
     * is only set here.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentContext;
        // A re-attach passes the check only if the existing wrapper resolves to this same
        // activity. The wrapper is never rebuilt, so a fragment moved to another activity would
        // keep a stale context.
        UiHelpers7.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a wrapper tied to this fragment, so views inflated from
        // it get the fragment-scoped context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextAvailable is still false,
        // so null is returned, as the base Fragment does.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked creation. The volatile field makes a holder built on one thread visible
        // to the others.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentHolder(this);
                }
            }
        }
        return generatedComponent.getGeneratedComponent();
    }

    public final void inject() {
        // Both onAttach overloads reach here, so the fields are assigned once per instance.
        if (injected) {
            return;
        }
        // The flag is set before any provider runs. If a provider throws, a later attach will not
        // retry the injection.
        injected = true;
        HomeFragment_GeneratedInjector homeFragment_GeneratedInjector = (HomeFragment_GeneratedInjector) getGeneratedComponent();
        HomeFragment homeFragment = (HomeFragment) this;
        ComposeDependencies composeDependencies = (ComposeDependencies) homeFragment_GeneratedInjector;
        homeFragment.apiAvailability = (GoogleApiAvailability) composeDependencies.conversationState.apiAvailabilityProvider.get();
        homeFragment.appDeepLinks = (AppDeepLinks) composeDependencies.conversationState.appDeepLinksProvider.get();
        homeFragment.circuit = (SearchFilterState) composeDependencies.conversationActions.firstProvider.get();
        homeFragment.screenFlowFactory = (ScreenFlowFactory) composeDependencies.conversationActions.secondProvider.get();
    }
}
