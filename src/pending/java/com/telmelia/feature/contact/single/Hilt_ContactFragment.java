package com.telmelia.feature.contact.single;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p;

import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ComposeDependencies;
import unnamed.ContactFragmentInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Hilt base for the single-contact screen. It supplies the wrapped context and injects
 * appDeepLinks from the singleton component on the first attach.
 */
public abstract class Hilt_ContactFragment extends p implements SettingsMarker {
    public ComponentContextWrapper componentContext;

    public boolean contextInjected = false;

    public volatile HiltComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean fragmentInjected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected was already set from the host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // This records the host's setting once, together with the wrapper. Later calls do
            // nothing while componentContext is non-null.
            contextInjected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!fragmentInjected) {
            // Marked before the provider lookup, so a second attach never injects twice.
            fragmentInjected = true;
            ContactFragmentInjector component = (ContactFragmentInjector) generatedComponent();
            ((ContactFragment) this).appDeepLinks = (AppDeepLinks) ((ComposeDependencies) component).singletonComponent.appDeepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Guards against the fragment being retained and reattached to another activity. The
        // wrapper built on the first attach must belong to this activity.
        UiHelpers7.checkState(componentContext == null || HiltComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
