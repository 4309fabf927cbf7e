/*
 * Hooks the contact list fragment into a Hilt dependency graph. On attach, the base context is
 * wrapped once into componentContext, and the fragment is injected once through the component that
 * generatedComponent builds lazily under componentLock. getContext, the layout inflater and the
 * default ViewModel factory all hand out the wrapped context or a Hilt-aware wrapper, so views and
 * ViewModels see the same component. Injection casts this to ContactListFragment, so that is the
 * only subclass that can extend it.
 */
package com.telmelia.featurev2.contactlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ContactListFragmentInjector;

public abstract class Hilt_ContactListFragment extends CircuitFragment implements GeneratedComponentManager<Object> {

    /**
     * Set from the getContext-fix flag when the wrapper is first built; while it is false and no
     * base context exists, getContext returns null.
     */
    public boolean injected = false;
    /**
     * Guards injectFragment so that the two onAttach overloads together inject at most once.
     */
    public boolean fragmentInjected = false;

    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    @Override
    public final Object generatedComponent() {
        // Fast path
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two racing threads create only one manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is built only on the first call; every later attach or getContext reuses
            // it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!fragmentInjected) {
            // The flag is set before injecting, so a re-entrant call cannot inject a second time.
            fragmentInjected = true;
            ContactListFragmentInjector injector = (ContactListFragmentInjector) generatedComponent();
            injector.injectContactListFragment((ContactListFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to a different activity would keep a wrapper of the old one, so
        // this check throws instead.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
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
        // With no base context yet, null is returned unless injected is set; otherwise the wrapper
        // is built on demand and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lazyInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware wrapper, so inflated views get a context
        // that carries this fragment's component.
        return lazyInflater.cloneInContext(FragmentComponentManager.createContextWrapper(lazyInflater, this));
    }
}
