/*
 * Base class for NumberActionFragment, a bottom sheet dialog, that ties it to a Hilt fragment
 * component. The component manager is built lazily and may be reached from any thread, while the
 * fragment's context and layout inflater are swapped for wrappers bound to that component.
 * getContext and both onAttach overloads go through ensureComponent before using the wrapper, and
 * the first attach also fetches the component's entry point once.
 */
package com.telmelia.feature.phone.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NumberActionFragmentEntryPoint;

public abstract class Hilt_NumberActionFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Holds whether the Hilt getContext fix is disabled, not whether injection ran; it is set only
     * together with componentContext.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Set on the first onAttach of either overload, so the entry-point lookup runs at most once
     * per instance.
     */
    public boolean injectedOnce = false;

    @Override
    public final Context getContext() {
        // With no host context, null comes back unless the fix-disabled flag was recorded; then
        // the wrapper built earlier keeps being returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the locked check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Throws IllegalStateException if a wrapper already exists and its activity differs from
        // the one now attaching.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; the component's type and presence are still checked.
            NumberActionFragmentEntryPoint entryPoint = (NumberActionFragmentEntryPoint) generatedComponent();
            NumberActionFragment fragment = (NumberActionFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component wrapper, so views inflated through it see the fragment's
        // component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!injectedOnce) {
            injectedOnce = true;
            // Nothing to inject; the component's type and presence are still checked.
            NumberActionFragmentEntryPoint entryPoint = (NumberActionFragmentEntryPoint) generatedComponent();
            NumberActionFragment fragment = (NumberActionFragment) this;
            entryPoint.getClass();
        }
    }
}
