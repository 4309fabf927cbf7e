package com.telmelia.feature.alert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.AlertListFragmentInjector;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.HiltComponentHolder;
import unnamed.UiHelpers;
import unnamed.ViewModelFactory;

/**
 * Base class for AlertListFragment. It builds the component lazily and injects fields on attach.
 */
public abstract class Hilt_AlertListFragment extends Fragment implements ComponentManager {
    /**
     * Volatile so the double-checked creation in getGeneratedComponent publishes the holder safely
     * across threads.
     */
    public volatile HiltComponentHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single pass.
     */
    public boolean fragmentInjected = false;

    public ComponentContextWrapper viewComponentManager;
    public boolean injectionAllowed = false;

    /**
     * Wraps the base context only once. Until it is created, the flag that lets getContext answer
     * while detached is read from the attached context.
     */
    public final void injectContext() {
        if (viewComponentManager == null) {
            Context context = super.getContext();
            viewComponentManager = new ComponentContextWrapper(context, this);
            injectionAllowed = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    // Injects the fragment's fields once from the generated component
    public final void inject() {
        if (!fragmentInjected) {
            // Set before the providers are read, so a re-entrant or repeated call does nothing.
            fragmentInjected = true;

            AlertListFragment fragment = (AlertListFragment) this;

            AlertListFragmentInjector component = ((AlertListFragmentInjector) this.getGeneratedComponent());
            ComposeDependencies injector = (ComposeDependencies) component;
            fragment.appDeepLinks =
                    (com.telmelia.navigation.deeplink.AppDeepLinks) injector.conversationState.appDeepLinksProvider.get();
            fragment.circuit = (unnamed.SearchFilterState) injector.conversationActions.searchFilterStateProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = viewComponentManager;
        // A fragment re-attached to a different activity fails here. The wrapper keeps the first
        // activity, so the fragment must not be retained.
        UiHelpers.checkState(
                wrapper == null || HiltComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the flag was set, rather than the stale wrapper.
        if (super.getContext() == null && !injectionAllowed) {
            return null;
        }
        injectContext();
        return viewComponentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware context, so views it inflates can reach
        // the fragment's component.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the locked
        // re-check prevents two holders from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.getGeneratedComponent();
    }
}
