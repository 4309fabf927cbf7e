/*
 * Connects a BottomDialogFragment subclass to Hilt. The first onAttach wraps the host context and
 * resolves the component from a lazily created FragmentComponentManager. getContext, layout
 * inflation and the default ViewModel factory go through the same component. The fragmentInjected
 * flag limits the component lookup to one run per instance.
 */
package com.telmelia.feature.contact.single;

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
import unnamed.DeleteContactConfirmationDialogFragmentInjector;

public abstract class Hilt_DeleteContactConfirmationDialogFragment extends BottomDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean contextInjected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean fragmentInjected = false;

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
    public final Context getContext() {
        // Returns null while unattached, but once initComponentContext has run with the fix flag
        // disabled, the old wrapper keeps being returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is created only once and later attaches keep the first one, which is why
            // onAttach(Activity) checks that it belongs to the same activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The dialog has no injected members; the component is only resolved and checked.
    private void injectFragment() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            DeleteContactConfirmationDialogFragmentInjector component = (DeleteContactConfirmationDialogFragmentInjector) generatedComponent();
            DeleteContactConfirmationDialogFragment uiFragment = (DeleteContactConfirmationDialogFragment) this;
            // getClass() throws NullPointerException if the cast component is null, so a missing
            // component still fails at attach time.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // findActivity resolves the activity behind the earlier wrapper; a mismatch means this
        // instance was reattached to a new activity, and checkState throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so the inflater returned by super keeps its
        // own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // After super.onAttach the host context is available, so initComponentContext can wrap it
        // before injectFragment runs.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }
}
