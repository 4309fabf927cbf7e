/*
 * Adds a Hilt fragment component to the thanks-for-feedback bottom dialog and wraps its context
 * around that component. The wrapper and the get-context flag are built on the first attach. Later
 * attaches reuse them, after the Activity overload checks that the activity is the same one. Views
 * inflated through onGetLayoutInflater and ViewModels from the default factory see the wrapped
 * context and component.
 */
package com.telmelia.feature.rating.call.thanks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.CallQualityThanksFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallQualityThanksForFeedbackDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until initializeComponentContext has run and read the flag from the base
     * context; only getContext reads it.
     */
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        // After attach this returns the component wrapper rather than the host context, so callers
        // of getContext get the injecting context.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so only the first call builds the wrapper and reads the
            // flag; later calls keep them even if the base context has changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = componentContext;
        // Passes when no wrapper exists yet, as on a first attach, or when the wrapper's activity
        // is this same activity instance.
        Preconditions.checkState(
                wrappedActivityContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            CallQualityThanksFragmentComponent injector =
                    ((CallQualityThanksFragmentComponent) generatedComponent());
            CallQualityThanksForFeedbackDialogFragment fragment = (CallQualityThanksForFeedbackDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater with a wrapper context so views inflated here can reach the
        // component; the parent inflater itself is left unchanged.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            CallQualityThanksFragmentComponent injector =
                    ((CallQualityThanksFragmentComponent) generatedComponent());
            CallQualityThanksForFeedbackDialogFragment fragment = (CallQualityThanksForFeedbackDialogFragment) this;
            injector.getClass();
        }
    }
}
