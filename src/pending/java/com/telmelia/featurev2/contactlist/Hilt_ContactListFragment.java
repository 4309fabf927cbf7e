package com.telmelia.featurev2.contactlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ContactListFragmentInjector;
import unnamed.ContactListHelper;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.UiHelpers7;
import unnamed.ViewModelFactory;

public abstract class Hilt_ContactListFragment extends CircuitFragment implements SettingsMarker {

    public boolean injected = false;
    public boolean fragmentInjected = false;

    public ComponentContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * holder.
     */
    public volatile HiltComponentHolder generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        // Fast path
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // This second check under the lock stops two threads that both saw null from
                // creating two holders.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentHolder(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // `injected` is later read by getContext to decide whether to return null while the
            // host context is gone.
            injected = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!fragmentInjected) {
            // The flag is set before the providers are read, so a second onAttach call does not
            // inject the fields again.
            fragmentInjected = true;
            ContactListFragmentInjector injector = (ContactListFragmentInjector) generatedComponent();
            ContactListFragment fragment = (ContactListFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.contactListHelper = (ContactListHelper) component.activityComponent.contactListHelperProvider.get();
            fragment.deepLinks = (AppDeepLinks) component.singletonComponent.deepLinksProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // An existing wrapper must belong to this activity. A fragment reattached to another
        // activity fails here rather than keeping the stale context.
        UiHelpers7.checkState(
                wrapper == null
                        || HiltComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the host context is gone and `injected` is false. Otherwise
        // the wrapper is returned, created lazily.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lazyInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component wrapper, so inflated views receive the same
        // component context as getContext.
        return lazyInflater.cloneInContext(new ComponentContextWrapper(lazyInflater, this));
    }
}
