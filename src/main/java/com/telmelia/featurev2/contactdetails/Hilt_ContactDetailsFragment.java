/*
 * Hilt base for ContactDetailsFragment. It creates the fragment's component lazily under a lock
 * and wraps the host context once so the component can be reached from it. It injects the subclass
 * on the first attach. The same wrapper is handed to layout inflation and to getContext(), and
 * view models are created through Hilt's fragment factory.
 */
package com.telmelia.featurev2.contactdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import unnamed.ContactDetailsFragmentInjector;

public abstract class Hilt_ContactDetailsFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Read from the host context in ensureComponentContext and consulted by getContext() once the
     * host context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Compares the activity behind the cached wrapper with the new activity. Re-attaching to a
        // different activity fails the check, because the wrapper is kept and never rebuilt.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // The inflater is cloned onto a component-aware wrapper, so views inflated for this
        // fragment see that wrapper as their context.
        ContextWrapper componentContextWrapper = FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(componentContextWrapper);
    }

    @Override
    public final Context getContext() {
        // Once the host context is null, getContext() returns null unless the fix is disabled; in
        // that case it still returns the cached wrapper.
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
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Computed once, together with the wrapper, from the context current at that time.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's injected fields from the generated component, at most once.
    public final void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ContactDetailsFragmentInjector injector = (ContactDetailsFragmentInjector) generatedComponent();
            ContactDetailsFragment fragment = (ContactDetailsFragment) this;
            // The fragment's component sets its Circuit and its deep links.
            injector.injectContactDetailsFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass instead of replacing it, so Hilt's
        // fragment factory builds on the platform default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
