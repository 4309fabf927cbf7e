/*
 * Base for ToggleAutoRecordCallsDialog that gives the bottom dialog a lazily built
 * FragmentComponentManager, wraps its host context so lookups go through that component, and runs
 * a once-only injection step when it attaches. Each onAttach overload first creates the context
 * wrapper and then checks the injected flag, so the wrapper exists before the component is
 * requested. getContext, the layout inflater and the default view model factory all return
 * component-aware objects built from the same per-instance state.
 */
package com.telmelia.feature.settings.phone.autoRecordCalls;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ToggleAutoRecordCallsDialogInjector;

public abstract class Hilt_ToggleAutoRecordCallsDialog extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    
    public ContextWrapper componentContext;
    /**
     * True when the get-context-fix flag is disabled; getContext then keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected;
    
    public Hilt_ToggleAutoRecordCallsDialog() {
        contextInitialized = false;
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs once per instance, so later attaches keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            // Null is returned only when there is no host context and the flag is false.
            if (!this.contextInitialized) {
                return null;
            }
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Runs once across both onAttach overloads. The cast throws ClassCastException if the
        // component is not a ToggleAutoRecordCallsDialogInjector, and getClass throws on null.
        if (!injected) {
            injected = true;
            ToggleAutoRecordCallsDialogInjector injector = (ToggleAutoRecordCallsDialogInjector) generatedComponent();
            ToggleAutoRecordCallsDialog dialog = (ToggleAutoRecordCallsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws when a wrapper from an earlier attach belongs to a different activity than this
        // one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        // Same once-only block as the Context overload; the shared flag keeps the two overloads
        // from both running it.
        if (!injected) {
            injected = true;
            ToggleAutoRecordCallsDialogInjector injector = (ToggleAutoRecordCallsDialogInjector) generatedComponent();
            ToggleAutoRecordCallsDialog dialog = (ToggleAutoRecordCallsDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models for this dialog can be built from its component.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        // Views inflated through the clone get the component-aware wrapper as their context.
        return inflater.cloneInContext(wrapper);
    }
}
