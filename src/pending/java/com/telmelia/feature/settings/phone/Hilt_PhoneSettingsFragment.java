package com.telmelia.feature.settings.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.PhoneSettingsFragmentInjector;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base for PhoneSettingsFragment that wraps its context and fills appDeepLinks from the generated
 * component before the fragment uses it.
 */
public abstract class Hilt_PhoneSettingsFragment extends Fragment implements SettingsMarker {
    
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile HiltComponentHolder componentManager;
    public final Object lock = new Object();
    public boolean injected;
    
    public Hilt_PhoneSettingsFragment() {
        contextInitialized = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field means other threads see a fully built holder,
        // and only one holder is created per fragment.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once per fragment. The flag is read at the same moment so getContext can decide
        // later whether to keep returning this wrapper after detach.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextInitialized = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps injection to one pass.
        if (!injected) {
            injected = true;
            PhoneSettingsFragmentInjector injector = (PhoneSettingsFragmentInjector) generatedComponent();
            // Pulls the deep link handler from the singleton component.
            ((PhoneSettingsFragment) this).appDeepLinks =
                    (AppDeepLinks) ((FragmentComponentImpl) injector).singletonComponent.appDeepLinksProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Before attach, or after detach, this returns null unless the flag was set when the
        // wrapper was built.
        if (context == null) {
            if (!this.contextInitialized) {
                return null;
            }
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Fails if the fragment is re-attached to a different activity, because the wrapper would
        // still point at the old one.
        UiHelpers7.checkState(componentContext == null || HiltComponentHolder.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater resolve their context to the component wrapper
        // instead of the bare host context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }
}
