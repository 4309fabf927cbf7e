package com.telmelia.feature.rating.call.issue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telmelia.common.android.sharedui.composables.dialog.BottomDialogFragment;

import unnamed.CallQualityIssueFragmentComponent;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentContextFixes;
import unnamed.HiltComponentHolder;
import unnamed.SettingsMarker;
import unnamed.StateChecks;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * Base class that builds the fragment's dependency component and wraps its context. Every subclass
 * must be CallQualityIssueDialogFragment, because attach casts this to that type.
 */
public abstract class Hilt_CallQualityIssueDialogFragment extends BottomDialogFragment implements SettingsMarker {
    public volatile HiltComponentHolder componentManager;
    public boolean disableGetContextFix = false;
    public ComponentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;

    @Override
    public final Context getContext() {
        // After detach the base context is null and null is returned, unless the flag read at the
        // first wrap says to keep returning the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the second check inside the lock
        // stops two threads from each building a holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentHolder(this);
                }
            }
        }
        return componentManager.component();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only once. The flag is read from the first base context and is never refreshed.
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextFixes.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrappedActivityContext = componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so this check fails at once instead.
        StateChecks.checkState(
                wrappedActivityContext == null || HiltComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach. The flag limits injection to the first
        // of them.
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
        // Views inflated through this inflater get the wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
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
