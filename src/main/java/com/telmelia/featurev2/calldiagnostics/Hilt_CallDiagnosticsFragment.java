package com.telmelia.featurev2.calldiagnostics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.navigation.CircuitFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallDiagnosticsFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentHolder;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Detached with the flag off gives null. With the flag on, the wrapper from an earlier
        // attach is returned even while detached.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see only a fully built
        // holder, and the lock keeps it to one instance.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            // Built once; the flag is read from the same base context at that moment and not
            // re-read later.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before resolving, so repeated onAttach calls inject only once.
        if (!this.injected) {
            this.injected = true;
            CallDiagnosticsFragment_GeneratedInjector component = (CallDiagnosticsFragment_GeneratedInjector) this.generatedComponent();
            component.injectCallDiagnosticsFragment((CallDiagnosticsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching a
        // retained fragment elsewhere fails here.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.createComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.createComponentManager();
        this.injectIfNeeded();
    }

}
