/*
 * Supplies a Hilt component context to this fragment and runs a single attach-time step.
 * initComponentManager wraps the host context once. generatedComponent lazily constructs one
 * FragmentComponentManager while holding componentManagerLock and returns its component. The first
 * attach casts the component to ContactsSettingsFragmentInjector and this object to
 * ContactsSettingsFragment, so a mismatched component or subclass raises ClassCastException at
 * that point. getContext and onGetLayoutInflater return component wrappers, and the two onAttach
 * overloads share the wrapper and the injected flag.
 */
package com.telmelia.feature.settings.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContactsSettingsFragmentInjector;

public abstract class Hilt_ContactsSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext yields null if the base fragment has no context.
     */
    public boolean disableGetContextFix = false;
    /**
     * Volatile, so the unsynchronized read in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Created once in initComponentManager and reused on every later call.
     */
    public ContextWrapper componentManager;

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A missing base context gives null unless the fix is disabled. If it is disabled, the
        // previously built wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips synchronization after the first creation. The inner test guarantees
        // a single manager when threads race.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(/* fragment */ this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must map to the same activity. Otherwise
        // checkState throws IllegalStateException, as for an instance attached to a second
        // activity.
        ContextWrapper componentContextWrapper = componentManager;
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        // The framework's Context overload may invoke the Activity overload, so both can run in
        // one attach. The flag makes the step happen once.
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
        // The returned inflater is a clone bound to a component wrapper, so views it creates get
        // that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment */ this));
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
