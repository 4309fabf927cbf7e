/*
 * Hilt base class for InternalThreadFragment that sets up dependency injection when the fragment
 * attaches. Each onAttach overload builds a context wrapper bound to the fragment's component and
 * then injects the fragment through the generated injector. getContext and the layout inflater
 * hand out that wrapper instead of the plain context. The component manager is created lazily
 * under a lock, so concurrent callers share one instance.
 */
package com.telmelia.featurev2.internalthread;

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
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.InternalThreadFragment_GeneratedInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InternalThreadFragment extends CircuitFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the fix flag is false. The flag is
        // set only in initComponentManager, so a detached fragment gets null before that method
        // has run.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Created once; later calls keep the first wrapper even if the base context has
            // changed.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        InternalThreadFragment_GeneratedInjector injector = (InternalThreadFragment_GeneratedInjector) generatedComponent();
        injector.injectInternalThreadFragment((InternalThreadFragment) this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Fails when the wrapper from an earlier attach belongs to a different activity, because
        // the component was built for that activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
