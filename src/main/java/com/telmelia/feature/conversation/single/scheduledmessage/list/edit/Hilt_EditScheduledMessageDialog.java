/*
 * Gives the edit bottom sheet Hilt injection support. getContext returns a
 * FragmentComponentManager context wrapper built from the host context on first need, and the
 * layout inflater is cloned into a wrapped context. A single fragment component is built lazily.
 * onAttach requests it once and casts it to the edit dialog's injector. The ViewModel factory is
 * the superclass factory passed through DefaultViewModelFactories.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.edit;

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
import unnamed.EditScheduledMessageDialogInjector;

public abstract class Hilt_EditScheduledMessageDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once in initComponentManager and kept afterwards; getContext returns it.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix = false;
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only when the superclass has no context and disableGetContextFix is
        // still false. The flag becomes true only inside initComponentManager, so in the other
        // case getContext returns the wrapper cached earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper and the flag are computed together under the null check, so later
            // attaches keep the first wrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // checkState throws IllegalStateException when an existing wrapper resolves to a different
        // activity from the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            EditScheduledMessageDialogInjector injector = (EditScheduledMessageDialogInjector) generatedComponent();
            EditScheduledMessageDialog dialog = (EditScheduledMessageDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile holder, creates exactly one
        // manager even when calls run at the same time.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes the injection step happen once, even if both attach overloads run for the
        // same attach.
        if (!injected) {
            injected = true;
            EditScheduledMessageDialogInjector injector = (EditScheduledMessageDialogInjector) generatedComponent();
            EditScheduledMessageDialog dialog = (EditScheduledMessageDialog) this;
            injector.getClass();
        }
    }
}
