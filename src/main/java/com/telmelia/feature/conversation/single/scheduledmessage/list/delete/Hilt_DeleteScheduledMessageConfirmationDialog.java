/*
 * Lets this bottom dialog take part in Hilt injection. A FragmentComponentManager context wrapper
 * is built from the host context on first need, and getContext and both onAttach overloads reach
 * it through initComponentManager. One fragment component is created lazily. The injection step
 * runs on the first attach only. View models get the superclass factory after it is passed through
 * Hilt's DefaultViewModelFactories.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list.delete;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DeleteScheduledMessageConfirmationDialogInjector;

public abstract class Hilt_DeleteScheduledMessageConfirmationDialog extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once, by generatedComponent under componentLock. It is volatile so the first
     * check, made without the lock, sees a fully built instance.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the injection block runs, so whichever onAttach overload comes first does the
     * work and later calls skip it.
     */
    public boolean injected = false;
    public ContextWrapper componentManager;
    public boolean disableGetContextFix = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag still false, this returns null. The flag only turns
        // true inside initComponentManager, which also fills componentManager. So a null super
        // context with the flag set returns the wrapper cached earlier.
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
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A wrapper from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            DeleteScheduledMessageConfirmationDialogInjector injector = (DeleteScheduledMessageConfirmationDialogInjector) generatedComponent();
            DeleteScheduledMessageConfirmationDialog dialog = (DeleteScheduledMessageConfirmationDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null test, inside the lock, stops two threads from each creating a manager.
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
        // Views inflated for this fragment get the component-aware wrapper as their context
        // instead of the bare one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            DeleteScheduledMessageConfirmationDialogInjector injector = (DeleteScheduledMessageConfirmationDialogInjector) generatedComponent();
            DeleteScheduledMessageConfirmationDialog dialog = (DeleteScheduledMessageConfirmationDialog) this;
            injector.getClass();
        }
    }
}
