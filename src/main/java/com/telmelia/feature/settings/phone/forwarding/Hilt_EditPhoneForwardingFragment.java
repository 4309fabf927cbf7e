/*
 * Wires EditPhoneForwardingFragment into Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and resolves the fragment's component once.
 * getContext and onGetLayoutInflater return that wrapped context, so inflated views reach the
 * fragment's bindings. ViewModel creation goes through Hilt's fragment factory. A single lazily
 * built FragmentComponentManager is shared by both onAttach overloads and generatedComponent.
 */
package com.telmelia.feature.settings.phone.forwarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;

import unnamed.EditPhoneForwardingComponent;

public abstract class Hilt_EditPhoneForwardingFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock; creation itself happens only
     * while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context0 = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context0, this);
            // Remembers the context-fix flag for this context, which getContext uses once the
            // framework context becomes null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        boolean z = true;
        // A second attach to a different activity fails here. For example, a wrapper built over
        // activity A plus a call with activity B makes checkState throw.
        if(componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity0) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag keeps the component lookup to one run per fragment instance, even when both
        // onAttach overloads fire.
        if(!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            EditPhoneForwardingComponent component = (EditPhoneForwardingComponent) generatedComponent();
            EditPhoneForwardingFragment fragment = (EditPhoneForwardingFragment) this;
            // Null-checks the resolved component; the cast above fails if another subclass extends
            // this class.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Views inflated through this inflater get the wrapped context and can reach the
        // fragment's bindings.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        initComponentContext();
        if(!this.injected) {
            this.injected = true;
            // No members to inject; the component is only resolved.
            EditPhoneForwardingComponent component = (EditPhoneForwardingComponent) generatedComponent();
            EditPhoneForwardingFragment fragment = (EditPhoneForwardingFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no framework context and contextInjected false the result is null; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
