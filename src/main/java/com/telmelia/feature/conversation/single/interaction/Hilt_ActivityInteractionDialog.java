/*
 * Adds dependency injection to the activity-interaction bottom sheet. A component manager is built
 * once under a lock, a context wrapper is cached on first attach, and ActivityInteractionComponent
 * is called once to inject the dialog. Both onAttach overloads run initComponentContext and then
 * inject, and their guards make running them again harmless. getContext and onGetLayoutInflater
 * hand out contexts tied to this fragment, so views and other callers reach the same component.
 */
package com.telmelia.feature.conversation.single.interaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.telmelia.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ActivityInteractionComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ActivityInteractionDialog (its view is dialog_activity_interaction). It builds the
 * component on demand and injects the dialog on first attach.
 */
public abstract class Hilt_ActivityInteractionDialog extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by initComponentContext and reused afterwards; getContext returns it instead of the
     * raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the cached wrapper after the fragment has lost its host.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the first inject call and never cleared, so the component call happens at most once
     * per instance.
     */
    public boolean injected = false;

    public Hilt_ActivityInteractionDialog() {
        super(R.layout.dialog_activity_interaction);
    }

    @Override
    public final Context getContext() {
        // This flag is only ever set together with componentContext, so when it is true the
        // wrapper already exists and is returned even with no host; otherwise a detached fragment
        // gets null.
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
        // The unlocked test skips the lock once the manager exists; the second test inside the
        // lock stops two threads that both saw null from building two managers.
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
        // Only the first call that finds componentContext null sets either field, so a later
        // change of host does not refresh them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is raised before the component call, so any later call, even one made while
            // injection is running, returns at once.
            injected = true;
            // The casts require the component to be an ActivityInteractionComponent and this
            // instance to be an ActivityInteractionDialog.
            ActivityInteractionComponent component = (ActivityInteractionComponent) generatedComponent();
            component.injectActivityInteractionDialog((ActivityInteractionDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // On a first attach the wrapper is still null and the check passes. A later attach passes
        // only if the wrapper was built for this same activity; otherwise checkState throws with
        // the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gets a wrapper around the original inflater, so views inflated through it see
        // a context tied to this fragment rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
