package com.telmelia.feature.settings.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ContactsSettingsFragmentInjector;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

/**
 * Base class for ContactsSettingsFragment that sets up its dependency component and wraps its
 * context. The subclass must be ContactsSettingsFragment, because onAttach casts this to that
 * type.
 */
public abstract class Hilt_ContactsSettingsFragment extends Fragment implements SettingsMarker {
    public boolean disableGetContextFix = false;
    public volatile HiltComponentHolder generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ComponentContextWrapper componentManager;

    /**
     * The wrapper is built once, from the host context at the first call. Later calls keep that
     * first wrapper even if the host changes.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), /* fragment */ this);
            disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, this returns null like a detached Fragment.
        // With the flag set, an earlier wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets the unlocked read skip the lock once the holder exists. The lock
        // ensures only one holder is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentHolder(/* fragment */ this);
                }
            }
        }
        return generatedComponentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // A second attach to a different activity fails here, because the wrapper from the first
        // attach still points at the old one.
        UiHelpers7.checkState(
                componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        // Fragment.onAttach(Context) itself calls onAttach(Activity) when hosted by an activity.
        // This flag keeps injection to once per instance.
        if (!injected) {
            injected = true;
            ContactsSettingsFragmentInjector injector = (ContactsSettingsFragmentInjector) generatedComponent();
            ContactsSettingsFragment fragment = (ContactsSettingsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped around the fragment rather than
        // only the activity.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, /* fragment */ this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ContactsSettingsFragmentInjector injector = (ContactsSettingsFragmentInjector) generatedComponent();
            ContactsSettingsFragment fragment = (ContactsSettingsFragment) this;
            injector.getClass();
        }
    }
}
