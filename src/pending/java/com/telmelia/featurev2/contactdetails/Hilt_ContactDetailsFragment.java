package com.telmelia.featurev2.contactdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;
import com.telmelia.navigation.deeplink.AppDeepLinks;

import unnamed.ActivityDependency;
import unnamed.ChatUiUtilsKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComposableWidgets;
import unnamed.ContactDetailsFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.StateChecks;
import unnamed.ViewModelFactory;

/**
 * Supplies the fragment's component and a context that wraps it. The subclass must be
 * ContactDetailsFragment, because injectIfNecessary casts this to that type.
 */
public abstract class Hilt_ContactDetailsFragment extends CircuitFragment implements SettingsMarker {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile HiltComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object component() {
        // componentManager is volatile, so a holder published under the lock is fully visible to
        // threads that skip the lock on a later call.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A repeat attach must come from the activity already wrapped. A retained fragment
        // reattached to another activity fails this check.
        StateChecks.checkState(componentContextWrapper == null || HiltComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that wraps the fragment, so they can reach
        // its component.
        ComponentContextWrapper componentContextWrapper = new ComponentContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(componentContextWrapper);
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless the flag read at first wrap asks for the cached
        // wrapper instead.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
            ensureComponentContext();
            return this.componentContext;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    // Wraps the host context once so that the fragment's component is reachable from it.
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // The flag is read only once, when the wrapper is first created.
            this.disableGetContextFix = ComposableWidgets.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    // Fills the fragment's injected fields from the generated component, at most once.
    public final void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injection, so a second attach never injects again.
            this.injected = true;
            ContactDetailsFragmentInjector injector = (ContactDetailsFragmentInjector) component();
            ContactDetailsFragment fragment = (ContactDetailsFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
            // The activity dependency comes from the activity component. Deep links come from the
            // singleton component.
            fragment.activityDependency = (ActivityDependency) fragmentComponent.activityComponent.activityDependencyProvider.get();
            fragment.deepLinks = (AppDeepLinks) fragmentComponent.singletonComponent.deepLinksProvider.get();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ChatUiUtilsKt.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }
}
