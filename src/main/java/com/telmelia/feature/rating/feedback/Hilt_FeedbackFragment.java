/*
 * Gives the feedback fragment, a plain Fragment, a Hilt fragment component. The context wrapper
 * and the get-context flag are created on the first attach. The component manager is created
 * lazily under componentLock. Each onAttach overload fetches the component once, guarded by
 * injectedOnAttach. getContext, onGetLayoutInflater and the default ViewModel factory then route
 * through the wrapper and component.
 */
package com.telmelia.feature.rating.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FeedbackFragmentComponent;

public abstract class Hilt_FeedbackFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; it is assigned only while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null, so the first base context seen decides the
            // wrapper and the flag for the life of this instance.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context, for example before attach, unless
        // the flag read at first attach disabled this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own default factory, so ViewModels requested without an explicit
        // factory can be built through the fragment component.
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = componentContext;
        // Skipped on a first attach, when no wrapper exists. On a later attach the wrapper's
        // activity must be this activity instance, or the check fails with the message below.
        Preconditions.checkState(
                wrappedActivityContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            FeedbackFragmentComponent injector =
                    ((FeedbackFragmentComponent) generatedComponent());
            FeedbackFragment fragment = (FeedbackFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads share injectedOnAttach, so the component is fetched once however many
        // attach calls arrive.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            FeedbackFragmentComponent injector =
                    ((FeedbackFragmentComponent) generatedComponent());
            FeedbackFragment fragment = (FeedbackFragment) this;
            injector.getClass();
        }
    }
}
