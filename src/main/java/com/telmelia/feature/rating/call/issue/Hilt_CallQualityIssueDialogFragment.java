/*
 * Gives the call quality issue bottom dialog a Hilt fragment component and a context wrapped
 * around it. The component manager is created lazily under a lock. Both onAttach overloads build
 * the wrapped context once through initializeComponentContext and then ask for the component, at
 * most once. getContext, the layout inflater and the default ViewModel factory all expose that
 * wrapper or component, so anything created from this fragment resolves through it.
 */
package com.telmelia.feature.rating.call.issue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.CallQualityIssueFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CallQualityIssueDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * created; it is only written while holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so this returns null instead of building a
        // wrapper around a null base, unless the flag read in initializeComponentContext turned
        // that check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivityContext = componentContext;
        // If a wrapper survives from an earlier attach, its activity must be this activity. A
        // fragment carried over to a different activity fails this check with the message below.
        Preconditions.checkState(
                wrappedActivityContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads contain this block, so the flag limits the component lookup to
        // whichever one reaches it first.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            CallQualityIssueFragmentComponent injector =
                    ((CallQualityIssueFragmentComponent) generatedComponent());
            CallQualityIssueDialogFragment fragment = (CallQualityIssueDialogFragment) this;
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
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            CallQualityIssueFragmentComponent injector =
                    ((CallQualityIssueFragmentComponent) generatedComponent());
            CallQualityIssueDialogFragment fragment = (CallQualityIssueDialogFragment) this;
            injector.getClass();
        }
    }
}
