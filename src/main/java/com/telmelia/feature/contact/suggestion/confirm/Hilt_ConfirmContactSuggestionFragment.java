/*
 * Wires Hilt dependency injection into ConfirmContactSuggestionFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper, builds the fragment's component once, and asks
 * it to inject the fragment. The same wrapper is returned by getContext and used for layout
 * inflation, and ViewModels come from a Hilt-aware factory. initComponentManager has to run before
 * getContext can hand out the wrapper, and both the component and the injection happen at most
 * once per instance.
 */
package com.telmelia.feature.contact.suggestion.confirm;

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
import unnamed.ConfirmContactSuggestionFragmentInjector;

public abstract class Hilt_ConfirmContactSuggestionFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    public ContextWrapper componentManager;
    public boolean componentReady = false;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // The wrapper is only created when it is null, so a later attach to a different activity
        // would keep the old one; checkState throws IllegalStateException in that case.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    public final void inject() {
        // Both onAttach overloads call inject, and this flag turns every call after the first into
        // a no-op.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // The component must implement the injector interface, or this cast throws
        // ClassCastException.
        ConfirmContactSuggestionFragmentInjector injector = (ConfirmContactSuggestionFragmentInjector) generatedComponent();
        injector.injectConfirmContactSuggestionFragment((ConfirmContactSuggestionFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets ViewModels requested through this fragment be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated for this fragment
        // see the same context that getContext returns.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the flag reports the fix disabled, componentReady becomes true, and getContext
            // then keeps returning the wrapper even after super.getContext() becomes null.
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // This returns null before the first attach, and after detach unless componentReady was
        // set.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures that concurrent callers create
        // exactly one FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
