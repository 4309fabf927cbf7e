/*
 * Gives CreateTaskBottomSheetFragment its injection plumbing. It keeps a component manager created
 * on first use, a context wrapper cached when the fragment attaches, and a single call to
 * CreateTaskComponent.injectCreateTaskBottomSheetFragment. Each onAttach overload wraps the host
 * context before injecting. The null check on componentContext and the injected flag let both
 * overloads run the same steps without doing the work twice.
 */
package com.telmelia.feature.conversation.single.interaction;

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
import unnamed.CreateTaskComponent;

/**
 * Base for CreateTaskBottomSheetFragment. It builds its component lazily and sets
 * apolloClient on first attach.
 */
public abstract class Hilt_CreateTaskBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the host context on first attach; getContext returns this wrapper once it exists.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the read outside the lock in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Only set alongside componentContext; it decides whether getContext returns null after the
     * host is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag false, the method returns null. With the flag true,
        // the wrapper from the earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking on every call, and the inner test
        // keeps two racing threads from each creating a manager.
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

    public final void initComponentContext() {
        // Both fields are fixed by the first call made while componentContext is null; later calls
        // change nothing.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Only the first call injects.
        if (!injected) {
            injected = true;
            // generatedComponent must return a CreateTaskComponent and this must be a
            // CreateTaskBottomSheetFragment, or the casts throw ClassCastException.
            CreateTaskComponent component = (CreateTaskComponent) generatedComponent();
            component.injectCreateTaskBottomSheetFragment((CreateTaskBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the existing wrapper leads back to this same
        // activity. Attaching to a different activity makes checkState throw.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the clone gives new views a context wrapped for this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
